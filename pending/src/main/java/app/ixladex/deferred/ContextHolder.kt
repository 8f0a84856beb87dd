/*
 * Wraps an Android Context so it can be passed as a DataResponse.
 */
package app.ixladex.deferred

import android.content.Context

class ContextHolder(val context: Context) : DataResponse

/*
 * Ignores its query string and returns MappedValue.DEFAULT every time.
 */
package wallet

import results.MappedValue

class StringToUnitLambda : Function1<String, MappedValue> { override fun invoke(newQuery: String): MappedValue = MappedValue.DEFAULT }

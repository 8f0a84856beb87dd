import com.google.android.gms.common.api.Status

/**
 * Completes [completion] with [result] when [status] is successful; otherwise fails it with an
 * exception for the status, a resolvable one when the status carries a resolution.
 */
fun completeWithStatus(status: Status, result: Any?, completion: W3.i) {
  // Any value of status.e at or below zero completes with the result; only a positive one fails.
  if (status.e <= 0) {
    completion.a(result)
    return
  }
  // A non-null status.g selects v3.k_2; otherwise v3.d_2 is used.
  val exception: v3.d_2 = if (status.g != null) v3.k_2(status) else v3.d_2(status)
  completion.a.k(exception)
}

/*
 * Passes typed text to onValueChange only when it is all digits and short enough: two digits
 * normally, three when isCentena is set.
 */
package app.bet

fun handleDigitInput(
    newValue: String,
    onValueChange: (String) -> Unit,
    isCentena: Boolean
) {
    try {
        // Any non-digit character, such as a sign or space, drops the edit, while an empty string
        // passes the check and is forwarded.
        if (!newValue.all { it.isDigit() }) return
        when {
            // Centena input longer than three digits never reaches the callback.
            isCentena && newValue.length > 3 -> {
                if (newValue.length <= 2) onValueChange(newValue)
            }
            // For example, "12" is forwarded, while "123" falls through to the next branch and is
            // ignored.
            !isCentena && newValue.length <= 2 -> onValueChange(newValue)
            !isCentena && newValue.length > 2 -> { /* No permitir más de 2 dígitos */ }
            // Si es centena y newValue.length <= 3, permitir
            isCentena && newValue.length <= 3 -> onValueChange(newValue)
        }
    } catch (e: Exception) {
        onValueChange("")
    }
}

/*
 * Wraps a text-field change callback: each new text is checked against the mode, and only accepted
 * text is written to the shared MutableState and then passed to onValueChange, so rejected input
 * leaves the field's shown value unchanged.
 */
package app.ui.payments

import androidx.compose.runtime.MutableState

internal class PhoneInputFilter(
    private val onValueChange: (String) -> Unit,
    private val value: MutableState<String>,
    private val filterMode: Int,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        when (filterMode) {
            // Mode 0 accepts only digits and '+'; any other mode accepts everything.
            0 -> {
                var index: Int
                index = 0
                var item: Char
                while (index < newValue.length) {
                    item = newValue[index]
                    val value = Character.isDigit(item) || item == '+'
                    if (!value) {
                        break
                    }
                    index++
                }
                // The scan reaches the end only if no character was rejected: empty text passes,
                // while "12a" stops at index 2 and is dropped.
                if (index == newValue.length) {
                    this.value.value = newValue
                    onValueChange.invoke(newValue)
                }
            }

            else -> {
                value.value = newValue
                onValueChange.invoke(newValue)
            }
        }
    }
}

// Foundation's BasicTextField under its obfuscated name (J.k_2.b), in lowered form: the value, its
// change callback, the modifier, read-only, the text style, ..., the decoration box.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package J

import c0.asComposable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object k_2 {
    @JvmStatic fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        val field: @Composable () -> Unit = {
            BasicTextField(
                value = value, onValueChange = onValueChange, modifier = modifier, textStyle = textStyle,
                decorationBox = decorationBox.asComposable<@Composable (@Composable () -> Unit) -> Unit>(),
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}

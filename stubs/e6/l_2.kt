// Foundation's scrolling under its obfuscated name (e6.l_2): K remembers a scroll state (with the
// composer), L makes a modifier scroll vertically with it.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package e6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object l_2 {
    @JvmStatic fun K(composer: Composer): ScrollState {
        val state: @Composable () -> ScrollState = { rememberScrollState() }
        return (state as (Composer, Int) -> ScrollState)(composer, 0)
    }

    @JvmStatic fun L(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}

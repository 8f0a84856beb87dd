// Compose UI's modifier materializing under a readable renamed name (app.ui.ModifierMaterializer).
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return o0.a_2.c(composer, modifier);
    }
}

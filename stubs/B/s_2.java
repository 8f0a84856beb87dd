// Foundation-layout's Column measure policy under its obfuscated name (B.s_2.a).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Passes all four arguments unchanged to app.compose.ColumnLayout.measurePolicy.
 */
public final class s_2 {
    private s_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return app.compose.ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}

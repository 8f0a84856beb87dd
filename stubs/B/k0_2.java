// Foundation-layout's Row measure policy under its obfuscated name (B.k0_2.a).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Passes all four arguments unchanged to app.compose.RowLayout.measurePolicy.
 */
public final class k0_2 {
    private k0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return app.compose.RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}

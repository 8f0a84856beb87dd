// Compose UI's rememberVectorPainter under a readable renamed name (styles.ButtonStyles.palette).
package styles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static Painter palette(ImageVector icon, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(icon, composer, 0);
    }
}

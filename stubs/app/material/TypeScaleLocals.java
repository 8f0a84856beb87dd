// Material3's LocalTypography (module-internal, reachable from Java) under a readable renamed name
// (app.material.TypeScaleLocals).
package app.material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScaleLocals {
    private TypeScaleLocals() {}

    public static final ProvidableCompositionLocal localTypeScale = TypographyKt.getLocalTypography();
}

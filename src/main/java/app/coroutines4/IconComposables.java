package app.coroutines4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for material3's Icon (androidx.compose.material3.IconKt: Icon(ImageVector, ...) and Icon(Painter, ...))
 * under the name of the shrinker's copy that the code calls, IconComposables. The callers hold the decompiled
 * argument list: the image, the content description, the modifier, the packed tint, the composer, the changed word
 * and the $default mask (bit 2 the modifier, bit 3 the tint). Each hands on to Icon through
 * {@link IconComposablesBridgeKt} (a @Composable, since Java can't call the mangled name).
 * IconButton is the copy's name for the painter form in the payment toolbar's lambdas: they pass it Icon's
 * arguments (painter, description, modifier, tint) and no click, so it is the same Icon.
 */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ImageVector image, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int mask) {
        IconComposablesBridgeKt.materialIcon(image, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int mask) {
        IconComposablesBridgeKt.materialIcon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void IconButton(Painter painter, String contentDescription, Modifier modifier, long tint,
                                  Composer composer, int changed, int mask) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}

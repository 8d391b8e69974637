package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Stands for compose-ui's painterResource (androidx.compose.ui.res.PainterResources_androidKt) under the name the
 * code uses. The callers are Kotlin code that passes the composer and the changed flags itself, which Kotlin can't
 * do with a @Composable function; Java can, so the member hands on to the library's own function.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** painterResource(id) */
    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}

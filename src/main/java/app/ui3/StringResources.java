package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stands for compose-ui's string resource readers (androidx.compose.ui.res.StringResources_androidKt:
 * stringResource(id) and stringResource(id, formatArgs)) under the name the code uses. The callers are Kotlin code
 * that passes the composer itself, which Kotlin can't do with a @Composable function; Java can, so each member hands
 * on to the library's own function. The callers pass no changed flags: 0 ("unknown").
 */
public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id) */
    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}

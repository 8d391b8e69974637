package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands for compose-material's Scaffold (androidx.compose.material.ScaffoldKt.Scaffold-27mzLpw) under the name the
 * code uses. The callers (Java, and Kotlin passing the composer) hold the decompiled argument list: modifier,
 * scaffold state, top bar, bottom bar, snackbar host, floating action button, its position and docking, drawer
 * content, drawer elevation, the five packed colours (drawer background, drawer content, scrim, background,
 * content), the content, the composer, two changed words and the $default mask. scaffold hands on to Scaffold
 * through {@link MaterialScaffoldBridgeKt} (a @Composable, since Java can't call the mangled name); the changed
 * words go as 0 ("unknown").
 */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    @SuppressWarnings("rawtypes")
    public static void scaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
                                Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
                                boolean isFloatingActionButtonDocked, Function3 drawerContent, float drawerElevation,
                                long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
                                long backgroundColor, long contentColor, Function3 content, Composer composer,
                                int changed, int changed1, int mask) {
        MaterialScaffoldBridgeKt.materialScaffold(modifier, (androidx.compose.material.ScaffoldState) scaffoldState,
                topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                isFloatingActionButtonDocked, drawerContent, drawerElevation, drawerBackgroundColor, drawerContentColor,
                drawerScrimColor, backgroundColor, contentColor, content, mask, composer, 0, 0);
    }
}

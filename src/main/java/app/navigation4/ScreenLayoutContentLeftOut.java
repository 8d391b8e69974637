// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLayoutContent.java no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLayoutContent.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261, 6b1438ca, 22a46829, 3dfaced0, cea61e95.
package app.navigation4;
import app.callbacks.ScreenActionLambda;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.screens.ComposeEffects;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.navigation3.NavBackStackEntry2;
public final class ScreenLayoutContent implements Function2 {
    public final NavBackStackEntry2 screenKey;
    public ScreenLayoutContent(NavBackStackEntry2 navBackStackEntry, ScreenSnapshot screenSnapshot, MapWrapper mapWrapper, ScreenNavigator screenNavigator, ScreenStateOwner screenStateOwner) {
    }
    public final Object invoke(Object obj, Object flags) {
        Composer2 composer = (Composer2) obj;
        if ((((Number) flags).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        NavBackStackEntry2 navBackStackEntry = this.screenKey;
        if (changed || effect == ComposerEmpty.instance) {
        }
        ComposeEffects.disposableEffect(navBackStackEntry, (Function1) effect, composerImpl);
        ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(-497631156, new ScreenActionLambda(5, this.state, navBackStackEntry), composerImpl);
    }
}

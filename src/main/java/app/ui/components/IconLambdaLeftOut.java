// Left out of the build (build/left-out.txt): the first commit's lines that IconLambda.java no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of IconLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 966aa6e9,
// 22a46829, cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui3.DrawableResources;
import i3.ComposableLambda;
import i3.ComposableLambdaFactory;
public final class IconLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (mode) {
            case 0: {
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags & 1, active)) {
                    IconComposables.Icon(DrawableResources.imageVector(
                            R.drawable.ic_close_24, impl, 0), this.title, null, this.color, impl, 8, 4);
                } else {
                }
            }
            default: {
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags & 1, active)) {
                    ComposableLambda content = ComposableLambdaFactory.create(-1058851448,
                            new SwitchableContent(this.title, 13), impl);
                } else {
                }
            }
        }
    }
}

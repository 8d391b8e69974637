// Left out of the build (build/left-out.txt): the first commit's lines that TextLambda.java no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TextLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.tabs;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class TextLambda implements Function2 {
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerObject;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        long color = ((AppTypography) composerImpl.current(CornerShapes.LOCAL)).content.value;
                    } else {
                        composerImpl.skipGroup();
                    }
                }
            default:
                {
                    Composer2 composer = (Composer2) composerObject;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        long color = ((AppTypography) composerImpl.current(CornerShapes.LOCAL)).content.value;
                    } else {
                        composerImpl.skipGroup();
                    }
                }
        }
    }
}

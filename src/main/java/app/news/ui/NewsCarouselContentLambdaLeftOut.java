// Left out of the build (build/left-out.txt): the first commit's lines that NewsCarouselContentLambda.java no
// longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NewsCarouselContentLambda.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cea61e95.
package app.news.ui;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.EmptyMarker;
public final class NewsCarouselContentLambda implements Function2 {
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                final ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags, needsCompose)) {
                    if (actions == null) {
                        impl.startGroup(0x276E381F);
                        final EmptyMarker empty = ComposerEmpty.EMPTY;
                        impl.endGroup(false);
                    }
                    else {
                        impl.startGroup(0x276E36CA);
                        impl.endGroup(false);
                    }
                }
            default:
                carousel.Content(composer, ComposeUtils.updateChangedFlags(1));
        }
    }
}

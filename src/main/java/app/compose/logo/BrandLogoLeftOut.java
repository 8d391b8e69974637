// Left out of the build (build/left-out.txt): the first commit's lines that BrandLogo.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BrandLogo.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 966aa6e9,
// cea61e95, b298e5b5.
package app.compose.logo;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.ui.modifier.Modifier2;
import app.ui3.DrawableResources;
public abstract class BrandLogo {
    public static final void showLogo(String imageUrl, Modifier2 modifier, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.foundation.s.c(ImagePainters.rememberPainter(imageUrl,
                    DrawableResources.painterResource(R.drawable.ic_mcdonald, composerImpl, 0),
                    DrawableResources.painterResource(R.drawable.ic_mcdonald, composerImpl, 0), composerImpl,
                    0.0f, null, composerImpl, 24624, 104);
        } else {
        }
        if (scope != null) {
            scope.block = new SectionLambda(imageUrl, modifier, changed, 3);
        }
    }
}

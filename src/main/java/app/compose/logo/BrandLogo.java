/*
 * Draws a fixed-size logo loaded from an image URL inside a Compose restart group. showLogo
 * compares its two parameters with the Composer to build a dirty mask and skips drawing when
 * neither changed, unless the low bit of the mask is set. Either way it closes the group and
 * registers a lambda holding the same arguments, so the runtime can call it again.
 */
package app.compose.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.filters.SectionLambda;
import androidx.compose.ui.Modifier;
import app.ui3.ImagePainters;
import com.md.mcdonalds.gomcdo.R;
import ui.content.ContentColors;
import ui.layout.SizeModifiers;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class BrandLogo {
    public static final float LOGO_SIZE = 140;

    public static final void showLogo(String imageUrl, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1068192124);
        // imageUrl contributes the 4 (changed) or 2 (same) bit and modifier the 32 or 16 bit. For
        // example, both unchanged with changed 0 gives 2|16 = 18, so the masked value equals 18
        // and drawing is skipped unless bit 1 is set.
        int dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // the logo drawable serves as both placeholder and error fallback
            androidx.compose.foundation.s.c(ImagePainters.rememberPainter(imageUrl,
                    PainterResources_androidKt.painterResource(R.drawable.ic_mcdonald, composerImpl, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_mcdonald, composerImpl, 0), composerImpl,
                    dirty & 0xe | 0x240), null, SizeModifiers.size(modifier, LOGO_SIZE), null, ContentColors.DEFAULT,
                    0.0f, null, composerImpl, 24624, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(imageUrl, modifier, changed, 3));
        }
    }
}

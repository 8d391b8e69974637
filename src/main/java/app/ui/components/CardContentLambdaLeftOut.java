// Left out of the build (build/left-out.txt): the first commit's lines that CardContentLambda.java no longer holds
// (25 lines), moved here unchanged, in the declarations they stood in. Why: lines of CardContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 35f3ef98, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
public final class CardContentLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags & 1, active)) {
                    impl.endReplaceGroup(false);
                } else {
                }
            }
            case 1: {
                Composer2 composer2 = (Composer2) obj;
                ComposerImpl impl = (ComposerImpl) composer2;
                if (impl.shouldExecute(flags & 1, active)) {
                    if (this.animated) {
                        long mentionSize = typography.mentionText01.style.size;
                        long largeBodySize = typography2.largeBody02.style.size;
                        impl.endReplaceGroup(false);
                    } else {
                        impl.endReplaceGroup(false);
                    }
                    ComposeState animatedAlpha = AlphaAnimator.animateAlpha(alpha,
                            AnimatedValues.tween(150, 6, null), impl, 48);
                    ClickHandler textStyle = typography.largeBody02;
                    Modifier2 modifier = SizeModifiers.fillFraction(ModifierCompanion.Default, 1.0f);
                    if (changed || cached == ComposerEmpty.EMPTY) {
                    }
                } else {
                }
            }
            default: {
                Composer2 composer3 = (Composer2) obj;
                int changed = ComposeUtils.updateChangedFlags(1);
            }
        }
    }
}

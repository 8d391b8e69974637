// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInProgressContent.java no longer
// holds (37 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentInProgressContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: a1211014, 35f3ef98, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, cea61e95,
// b298e5b5.
package ancv.payment.ui;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import app.ui3.ResourcesKt;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
public abstract class PaymentInProgressContent {
    public static final void PaymentInProgressScreen(Modifier2 modifier, Composer2 rawComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 scrollModifier = androidx.compose.foundation.s.l(modifier, androidx.compose.foundation.s.k(composer), true);
            MeasurePolicy2 measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ImmutableMap localMap = composer.currentCompositionLocalMap();
            Modifier2 composedModifier = ComposedModifier.materialize(composer, scrollModifier);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            if (composer.inserting) {
            } else {
            }
            ComposeUtils.update(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.update(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeUtils.updateKeyHash(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeSetters.nodeInit);
            ComposeUtils.update(composer, composedModifier, ComposeNodeSetters.setModifier);
            PaymentHeader.paymentHeader(ResourcesKt.string(composer, R.string.ancv_payment_transaction_in_progress_title), composer, 0);
            DimenResources.spacer(((McDoSpacing) composer.consume(FontCache.cache)).xxhuge, composer, 0);
            ComponentsKt.VerticalSpace(new NotificationData(Alignment.centerHorizontally), spacing, composer, 48, 0);
            DimenResources.spacer(((McDoSpacing) composer.consume(FontCache.cache)).xxhuge, composer, 0);
            TextComposablesKt.noticeText(ResourcesKt.string(composer, R.string.ancv_payment_transaction_in_progress_description), null, ((Typography) composer.consume(McDoTypography.cache)).mentionText02, composer, 0, 2);
            composer.end(true);
        } else {
        }
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.updateBlock = new ContentRecomposer(modifier, changed, 6);
        }
    }
}

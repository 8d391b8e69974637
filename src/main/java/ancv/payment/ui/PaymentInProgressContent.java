package ancv.payment.ui;

import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.PaymentHeader;

import app.ui3.DimenResources;
import app.ui3.ResourcesKt;

import com.md.mcdonalds.gomcdo.R;

import app.richtext.TextComposablesKt;

import app.theme.FontCache;
import app.theme.McDoSpacing;
import app.theme.McDoTypography;
import app.theme.Typography;

import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;

import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;

import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import ui.layout.NotificationData;

import app.ui.components.ComponentsKt;

import app.ui.input.ContentRecomposer;

public abstract class PaymentInProgressContent {
    /**
     * Fixed size passed to the centred component between the two spacers.
     */
    public static final float spacing = 40;

    public static final void PaymentInProgressScreen(Modifier2 modifier, Composer rawComposer, int changed) {
        int dirty;
        int changedBits;
        Composer composer = (Composer) rawComposer;
        // This key identifies the restart group and must stay the same across compositions.
        composer.startRestartGroup(-1466276043);
        // The low bits of changed describe the modifier. When the caller leaves them zero, the
        // modifier is compared with the last composition. The result is 4 if it changed and 2 if
        // it is the same.
        if ((changed & 6) == 0) {
            if (composer.changed(modifier)) {
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            dirty = changedBits | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the modifier is known to be unchanged (the bits equal 2). Otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier2 scrollModifier = androidx.compose.foundation.s.l(modifier, androidx.compose.foundation.s.k(composer), true);
            MeasurePolicy2 measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 composedModifier = ComposedModifier.materialize(composer, scrollModifier);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            // A new column node is created only while inserting; recomposition reuses the existing
            // one. The setters below must run between starting and ending the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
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
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda lets this screen recompose on its own with the same modifier and
        // changed flags.
        ScopeUpdateScope recomposeScopeImpl = composer.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.updateScope(new ContentRecomposer(modifier, changed, 6));
        }
    }
}

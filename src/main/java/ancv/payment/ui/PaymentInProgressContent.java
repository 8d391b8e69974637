/*
 * Draws the payment-in-progress screen as one column laid out inside a scrollable-style modifier.
 * The column holds a title header, a spacer, a centered VerticalSpace item, another spacer and a
 * description notice text, with both strings taken from resources. The single static composable
 * follows the Compose restart-group protocol. It works out from the changed flags whether the
 * modifier differs and skips the body when nothing changed. On exit it registers a
 * ContentRecomposer so the same call can be replayed on recomposition.
 */
package ancv.payment.ui;

import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.PaymentHeader;

import app.ui3.DimenResources;

import com.md.mcdonalds.gomcdo.R;

import app.richtext.TextComposablesKt;

import app.theme.FontCache;
import app.theme.McDoTypography;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import ui.layout.NotificationData;

import app.ui.components.ComponentsKt;

import app.ui.input.ContentRecomposer;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class PaymentInProgressContent {
    /**
     * Passed as the size argument of the VerticalSpace item that sits between the two spacers.
     */
    public static final float spacing = 40;

    public static final void PaymentInProgressScreen(Modifier modifier, Composer composer, int changed) {
        int dirty;
        int changedBits;
        composer.startRestartGroup(-1466276043);
        // When the caller has not already settled the modifier's state in bits 1 and 2 of changed,
        // the composer is asked: 4 marks the modifier as changed, 2 as unchanged.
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
        // Example: changed 0 with an equal modifier gives dirty 2, so (2 & 3) == 2 and the body
        // may be skipped. A new modifier gives dirty 4, so (4 & 3) is 0 and the body runs. Bit 0
        // of changed forces a run either way.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier scrollModifier = androidx.compose.foundation.s.l(modifier, androidx.compose.foundation.s.k(composer), true);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A fresh layout node is created only while the composer is inserting. Otherwise the
            // existing node is reused, and the set calls that follow update its measure policy,
            // locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            PaymentHeader.paymentHeader(StringResources_androidKt.stringResource(R.string.ancv_payment_transaction_in_progress_title, composer, 0), composer, 0);
            // The space above and below the middle item both come from the xxhuge value of the
            // FontCache local, which is read on each composition.
            DimenResources.spacer(composer.consume(FontCache.cache).getXxhuge(), composer, 0);
            ComponentsKt.VerticalSpace(new NotificationData(Alignment.Companion.getCenterHorizontally()), spacing, composer, 48, 0);
            DimenResources.spacer(composer.consume(FontCache.cache).getXxhuge(), composer, 0);
            TextComposablesKt.noticeText(StringResources_androidKt.stringResource(R.string.ancv_payment_transaction_in_progress_description, composer, 0), null, composer.consume(McDoTypography.cache).getMentionText02(), composer, 0, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise the
        // ContentRecomposer replays this call with the same modifier and the original changed
        // flags.
        ScopeUpdateScope recomposeScopeImpl = composer.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.updateScope(new ContentRecomposer(modifier, changed, 6));
        }
    }
}

/*
 * Holds the captured arguments for one of three composable bodies and runs the chosen one when
 * Compose calls it with a composer and changed flags. Each constructor fixes variant and stores
 * its arguments in shared untyped fields, which invoke casts back. Variant 0 draws a tab row that
 * tracks its width through a remembered size callback, variant 1 shows a phone verification form,
 * and variant 2 shows an item grid. index and flags play different roles per variant, so a
 * constructor and its invoke branch must change together.
 */
package app.ui.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.compose.screens.AnimationSpecState;
import androidx.compose.runtime.CompositionLocal;

import app.compose.ComposeScreenLambda;

import app.ui2.BirthdayComposablesKt;

import app.ui3.PhoneVerificationKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppTypography;
import app.theme.CornerShapes;

import app.coroutines4.MetricKeys;


import app.ui.style.ClickHandler;

import app.ui.input.DensityUtil;

import app.ui.content.ContentDescriptor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final int index;
    /**
     * These slots are reused by every variant, and their runtime types depend on which constructor
     * ran. If a branch reads a slot as the wrong type, its cast throws ClassCastException.
     */
    public final Object model;
    public final int flags;
    public final Object content;
    public final Function1 callback;
    public final Object extra;
    public final Object trailing;

    /**
     * Variant 0: model is the animation state that receives the measured width, content is the tab
     * list, and extra and trailing are forwarded to the tab content lambda.
     */
    public ContentLambda(int index,
                         AnimationSpecState model,
                         int flags,
                         ArrayList content,
                         Function1 callback,
                         State extra,
                         ClickHandler trailing) {
        this.variant = 0;
        this.index = index;
        this.model = model;
        this.flags = flags;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.trailing = trailing;
    }

    /**
     * Variant 2: flags becomes the changed mask in invoke, while index is passed to ItemGrid as an
     * ordinary argument.
     */
    public ContentLambda(List model, Function3 content, int index, Object extra, Function1 callback, ComposableLambda trailing, int flags) {
        this.variant = 2;
        this.model = model;
        this.content = content;
        this.index = index;
        this.extra = extra;
        this.callback = callback;
        this.trailing = trailing;
        this.flags = flags;
    }

    /**
     * Variant 1: index, not flags, becomes the changed mask in invoke, and flags is passed as
     * PhoneVerificationForm's last argument.
     */
    public ContentLambda(ContentDescriptor model, Modifier content, Function1 callback, Function0 extra, Function0 trailing, int index, int flags) {
        this.variant = 1;
        this.model = model;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.trailing = trailing;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    AnimationSpecState model = (AnimationSpecState) this.model;
                    ArrayList content = (ArrayList) this.content;
                    State extra = (State) this.extra;
                    ClickHandler trailing = (ClickHandler) this.trailing;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // render is false only when the low two bits of changed equal 2. shouldExecute
                    // then decides whether the body runs or the composer skips to the end of the
                    // group.
                    boolean render = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(render, changed & 1)) {
                        float padding = 0;
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // The size callback is created once and stored in the composer's
                        // remembered slot, so recompositions reuse the same IntCallback rather
                        // than building a new one. That callback's variant 0 writes the width half
                        // of the reported size into model.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new IntCallback(model, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier sizedModifier = DensityUtil.onSizeChanged(modifier, (Function1) remembered);
                        CompositionLocal local = CornerShapes.LOCAL;
                        long accentColor = ((AppTypography) composerImpl.consume(local)).accent.value;
                        long contentColor = ((AppTypography) composerImpl.consume(local)).content.value;
                        int index = this.index;
                        int flags = this.flags;
                        // The indicator lambda receives index and flags, while the tab content
                        // lambda receives content, index, callback, extra and trailing. Both
                        // colors come from the same AppTypography, and padding stays 0.
                        ComposableLambda indicator = ComposableLambdaKt.composableLambda(composerImpl, 1660585407, true, new ComposeCallback(index, flags, 0));
                        Function1 callback = this.callback;
                        MetricKeys.TabRow(index, sizedModifier, accentColor, contentColor, padding, indicator, null,
                                ComposableLambdaKt.composableLambda(composerImpl, -483847233, true, new ComposeScreenLambda(content, index, callback, extra, trailing)),
                                composerImpl, 12804144);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ContentDescriptor model = (ContentDescriptor) this.model;
                    Modifier content = (Modifier) this.content;
                    Function0 extra = (Function0) this.extra;
                    Function0 trailing = (Function0) this.trailing;
                    Composer composer = (Composer) composerObject;
                    // The low bit of index is forced on before updateChangedFlags, so an index of
                    // 4 goes in as 5 and an index of 5 stays 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    PhoneVerificationKt.PhoneVerificationForm(model, content, this.callback, extra, trailing, composer, changed, this.flags);
                    return Unit.INSTANCE;
                }
            // This default branch covers variant 2 and any other value, so an unexpected variant
            // still reads model as a List.
            default:
                {
                    List model = (List) this.model;
                    Function3 content = (Function3) this.content;
                    ComposableLambda trailing = (ComposableLambda) this.trailing;
                    Composer composer = (Composer) composerObject;
                    // This is the same low-bit step as in variant 1, applied to flags: a flags
                    // value of 0 goes in as 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    BirthdayComposablesKt.ItemGrid(model, content, this.index, this.extra, this.callback, trailing, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Replays one of five composable calls, chosen by the constructor used. The calls are
 * SelectorContainer, TipCard, emailField, Section, and TutorialHeaderImage. The modifier and
 * contentPadding fields hold different types in each variant, and invoke casts them back. The
 * variants differ in which int is treated as the change flags: variants 0, 1, and 3 recompute from
 * scrollAxis and forward flags as a separate argument, while variants 2 and 4 recompute from flags
 * and pass scrollAxis as an ordinary argument.
 */
package app.message.sheet;

import app.ui2.TipComposables;

import android.content.res.TypedArray;

import app.ui3.SectionKt;

import fr.rallelix.mcdplus.domain.tip.Tip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order6.TutorialComposables;

import app.gesture.ui.FormFieldsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import tutorial.RetryState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable invoke() renders; set by the constructor used.
    public final int variant;
    /**
     * Holds a Tip, a Function1, a ComposableLambda, a TypedArray, or an untyped content value,
     * depending on the variant.
     */
    public final Object contentPadding;
    /**
     * Holds a Modifier in variants 0, 1, and 3, a Function0 in variant 2, and a RetryState in
     * variant 4.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * Holds the change flags in variants 0, 1, and 3, and an ordinary int argument in variants 2
     * and 4.
     */
    public final int scrollAxis;
    /**
     * Holds the defaults argument in variants 0, 1, and 3, and the change flags in variants 2 and
     * 4.
     */
    public final int flags;

    public SwitchLambda(Tip tip, Modifier modifier, boolean enabled, int scrollAxis, int flags) {
        this.variant = 1;
        this.contentPadding = tip;
        this.modifier = modifier;
        this.enabled = enabled;
        this.scrollAxis = scrollAxis;
        this.flags = flags;
    }

    /**
     * Variant 2 stores the Function0 in modifier and the Function1 in contentPadding.
     */
    public SwitchLambda(Function0 function0, boolean enabled, int scrollAxis, Function1 content, int flags) {
        this.variant = 2;
        this.modifier = function0;
        this.enabled = enabled;
        this.scrollAxis = scrollAxis;
        this.contentPadding = content;
        this.flags = flags;
    }

    public SwitchLambda(Modifier modifier, boolean enabled, ComposableLambda composableLambda, int scrollAxis, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = composableLambda;
        this.scrollAxis = scrollAxis;
        this.flags = flags;
    }

    /**
     * Variant 4 stores the RetryState in modifier and the TypedArray in contentPadding.
     */
    public SwitchLambda(boolean enabled, int scrollAxis, RetryState retryState, TypedArray typedArray, int flags) {
        this.variant = 4;
        this.enabled = enabled;
        this.scrollAxis = scrollAxis;
        this.modifier = retryState;
        this.contentPadding = typedArray;
        this.flags = flags;
    }

    /**
     * This constructor differs from the variant 0 one only by the order of the boolean and
     * Modifier arguments.
     */
    public SwitchLambda(boolean enabled, Modifier modifier, Object content, int scrollAxis, int flags) {
        // Variant 3 stores content without a type check, and invoke passes it to Section without
        // casting.
        this.variant = 3;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentPadding = content;
        this.scrollAxis = scrollAxis;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                ComposableLambda composableLambda = (ComposableLambda) this.contentPadding;
                num.intValue();
                // Sets the low bit of scrollAxis. For example, 6 becomes 7. flags is then passed
                // unchanged as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.scrollAxis | 1);
                SelectorComposablesKt.SelectorContainer(modifier, this.enabled, composableLambda, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Tip tip = (Tip) this.contentPadding;
                Modifier modifier = (Modifier) this.modifier;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.scrollAxis | 1);
                TipComposables.TipCard(tip, modifier, this.enabled, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) this.modifier;
                Function1 function1 = (Function1) this.contentPadding;
                num.intValue();
                // In this variant, flags holds the change flags, so its low bit is set here, and
                // scrollAxis goes to emailField as an ordinary argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FormFieldsKt.emailField(function0, this.enabled, this.scrollAxis, function1, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.modifier;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.scrollAxis | 1);
                SectionKt.Section(this.enabled, modifier, this.contentPadding, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            // Handles variant 4 and any other value not listed above. Only the RetryState
            // constructor produces such a value.
            default: {
                RetryState retryState = (RetryState) this.modifier;
                TypedArray typedArray = (TypedArray) this.contentPadding;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TutorialComposables.INSTANCE.TutorialHeaderImage(this.enabled, this.scrollAxis, retryState, typedArray, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

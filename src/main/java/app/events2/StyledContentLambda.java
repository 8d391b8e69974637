/*
 * Replays either InputFieldKt.InputField (kind 0) or TextUtil.styledText (kind 1) using arguments
 * captured by whichever constructor set the kind. The text field can hold an AnnotatedText because
 * that type is a CharSequence, while third holds a ScheduledTask or a ClickHandler. Each branch
 * casts these back to the types its call needs. The incoming changed value is unboxed but never
 * used.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import app.ui.input.TextUtil;
import androidx.compose.ui.Modifier;

import app.ui3.InputFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines.dispatch.ScheduledTask;

import text.AnnotatedText;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledContentLambda implements Function2{
    public final int kind;
    public final boolean enabled;
    public final int count;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;
    public final CharSequence text;
    public final Modifier modifier;
    public final Object third;
    public final Function1 onAction;
    public final Function1 onValueChange;

    /**
     * Sets kind 1. callback becomes onValueChange and action becomes onAction, and styledText
     * receives them in that order after count and flags.
     */
    public StyledContentLambda(AnnotatedText text, Modifier modifier, ClickHandler handlerRef, boolean enabled, int count, int changedFlagsMask, Function1 callback, Function1 action, int changedFlags, int defaultFlags) {
        kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.third = handlerRef;
        this.enabled = enabled;
        this.count = count;
        this.flags = changedFlagsMask;
        this.onValueChange = callback;
        this.onAction = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0. The ScheduledTask is kept in third and reaches InputField between flags and
     * onAction.
     */
    public StyledContentLambda(String text, int count, Modifier modifier, boolean enabled, Function1 callback, int flags, ScheduledTask action, Function1 onAction, int changedFlags, int defaultFlags) {
        kind = 0;
        this.text = text;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = callback;
        this.flags = flags;
        this.third = action;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerParam;
                ((Integer)changedParam).intValue();
                // Both branches set bit 0 on changedFlags before updateChangedFlags, so 2 becomes
                // 3. defaultFlags is forwarded unchanged.
                InputFieldKt.InputField((String)this.text, this.count, this.modifier, this.enabled, this.onValueChange, this.flags, (ScheduledTask)this.third, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Only kind 1 arrives here, because the two constructors set no other value.
            default: {
                Composer composer = (Composer)composerParam;
                ((Integer)changedParam).intValue();
                TextUtil.styledText((AnnotatedText)this.text, this.modifier, (ClickHandler)this.third, this.enabled, this.count, this.flags, this.onValueChange, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

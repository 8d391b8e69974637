/*
 * Replays one of five composables, each taking a String and a Function0, using a kind chosen by
 * the caller through the constructor. invoke casts the Composer once. Every branch then sets the
 * low bit of changed, runs it through updateChangedFlags, and passes text and action unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.loyalty.ui.OrderComposablesKt;

import app.ui3.AccountFormKt;
import app.ui3.DalleBexComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStringLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * kind is taken as given: 0 gives ErrorText, 1 showTextButton, 2 TextActionButton, 3
     * ArrowDownIcon, and 4 or any other value ArrowRightButton.
     */
    public ComposeStringLambda(String text, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.ErrorText(this.text, this.action, c, nextChanged);
                return Unit.INSTANCE;
            case 1:
                int nextChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderComposablesKt.showTextButton(this.text, this.action, c, nextChanged2);
                return Unit.INSTANCE;
            case 2:
                int nextChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountFormKt.TextActionButton(this.text, this.action, c, nextChanged3);
                return Unit.INSTANCE;
            case 3:
                int nextChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DalleBexComposables.ArrowDownIcon(this.text, this.action, c, nextChanged4);
                return Unit.INSTANCE;
            // Catches every kind other than 0 to 3, including negative or out-of-range values.
            default:
                int nextChanged5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DalleBexComposables.ArrowRightButton(this.text, this.action, c, nextChanged5);
                return Unit.INSTANCE;
        }
    }
}

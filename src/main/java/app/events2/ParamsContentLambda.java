/*
 * Replays one of two composables using arguments captured at construction: kind 0 calls
 * CheckboxKt.CheckboxWithLabel, and kind 1 calls AuthWalletSection.WalletAuthContent. Each
 * constructor fixes kind and fills value, extra and callback with exactly the types its branch
 * casts back, so these shared fields hold different types per kind. Both branches discard the
 * incoming changed value and rebuild the mask from the stored one.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui3.AuthWalletSection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.ChipColors;

import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Holds a String for kind 0 and a ChipColors for kind 1. Likewise, extra holds a ClickHandler
     * or a Function0, and callback holds a Function1 or a Function0.
     */
    public final Object value;
    public final Object extra;
    public final Function callback;

    /**
     * Sets kind 1. The first Function0 goes to extra and the second to callback, and
     * WalletAuthContent receives them in that order.
     */
    public ParamsContentLambda(Modifier modifier2, boolean enabled, boolean visible, boolean selected, ChipColors defaultValue, Function0 function0, Function0 function02, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.value = defaultValue;
        this.extra = function0;
        this.callback = function02;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    public ParamsContentLambda(Modifier modifier2, String str, boolean enabled, boolean visible, boolean selected, ClickHandler clickHandler, Function1 function1, int changed, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier2;
        this.value = str;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.extra = clickHandler;
        this.callback = function1;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.value;
                ClickHandler clickHandler = (ClickHandler) this.extra;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                // The stored mask gets bit 0 set before updateChangedFlags, so 4 becomes 5.
                // defaultFlags is forwarded exactly as given.
                int v = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckboxKt.CheckboxWithLabel(this.modifier, str, this.enabled, this.visible, this.selected, clickHandler, function1, composer, v, this.defaultFlags);
                return Unit.INSTANCE;
            }

            // Only kind 1 arrives here, because no constructor sets any value other than 0 or 1.
            default: {
                ChipColors defaultValue = (ChipColors) this.value;
                Function0 interactionSource = (Function0) this.extra;
                Function0 footer = (Function0) this.callback;
                Composer composer2 = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                int v2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthWalletSection.WalletAuthContent(this.modifier, this.enabled, this.visible, this.selected, defaultValue, interactionSource, footer, composer2, v2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

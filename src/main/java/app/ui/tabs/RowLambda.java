/*
 * Defers one of two composables until Compose calls it with a composer. Variant 0 renders
 * ThemePicker from a list, a theme config and a text field state; any other variant renders
 * FormRow from function arguments. The two constructors fill the same slots in different orders,
 * and each branch casts them back to the types its constructor accepted.
 */
package app.ui.tabs;

import androidx.compose.runtime.Composer;

import app.ui3.ThemePickerKt;

import app.gesture.ui.FormFieldsKt;

import app.ui.config.ThemeConfig;

import app.ui.input.TextFieldState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RowLambda implements Function2 {
    public final int variant;
    public final Object items;
    public final int index;
    public final Object config;
    public final Object state;
    public final int count;
    public final int flags;

    /**
     * Variant 1: flags becomes the changed mask in invoke, and count is passed to FormRow as an
     * ordinary argument.
     */
    public RowLambda(Function0 items, int index, int count, Function1 config, Function0 state, int flags) {
        this.variant = 1;
        this.items = items;
        this.index = index;
        this.count = count;
        this.config = config;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Variant 0: count becomes the changed mask and flags is passed as ThemePicker's last
     * argument, so count and flags swap roles between the two variants.
     */
    public RowLambda(List items, int index, ThemeConfig config, TextFieldState state, int count, int flags) {
        this.variant = 0;
        this.items = items;
        this.index = index;
        this.config = config;
        this.state = state;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    List items = (List) this.items;
                    ThemeConfig config = (ThemeConfig) this.config;
                    TextFieldState state = (TextFieldState) this.state;
                    Composer composer = (Composer) composerObject;
                    // The low bit of count is forced on before the update, so a count of 6 goes in
                    // as 7 and a count of 7 stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                    ThemePickerKt.ThemePicker(items, this.index, config, state, composer, changed, this.flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 items = (Function0) this.items;
                    Function1 config = (Function1) this.config;
                    Function0 state = (Function0) this.state;
                    Composer composer = (Composer) composerObject;
                    // Here flags carries the changed bits instead; a flags value of 0 goes in as
                    // 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    FormFieldsKt.FormRow(items, this.index, this.count, config, state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

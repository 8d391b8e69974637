/*
 * Captures the arguments of one of seven composable calls and replays the chosen call with a
 * Composer. Six constructors store their arguments in shared fields whose roles change with type,
 * so each invoke branch casts fields back to what its constructor put there. Types 0 to 4 only
 * null-check the second invoke argument, pass the stored flags with the lowest bit set, and return
 * Unit. Type 5 and the default branch read that argument as an int, pass it on, and return the
 * callee's result.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.coroutine.tasks.ScrollState2;
import app.coroutines4.ChipIcons;
import app.coroutines4.ChipLabels;
import app.coroutines4.MetricKeys;
import app.flow.InfoFlow;
import app.graphics.ChipColors;
import app.lambda.ContentLambda;
import app.lambda.TextStyleHolder;
import app.message.sheet.WidgetsKt;
import app.lazy.content.LazyItemProvider;
import app.ui.modifier.LazyContentPadding;
import app.ui.modifier.LazyListArrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.ui2.DurationConverter;
import app.ui2.ScreenHelpersKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyComposableInvoker implements Function2 {
    public final int type;
    public final Object source;
    public final Object state;
    public final boolean enabled;
    public final Object style;
    public final Object onClick;
    public final Object modifier;
    public final Object content;
    public final Object onChange;
    public final int changed;
    public final int defaults;

    /**
     * Type 4: modifier holds the second Function0 and content the third, so these field names do
     * not describe what UserInformationScreen receives.
     */
    public LazyComposableInvoker(DurationConverter durationConverter, InfoFlow infoFlow, boolean z, ComposableLambda composableLambda, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i, int i2) {
        this.type = 4;
        this.source = durationConverter;
        this.state = infoFlow;
        this.enabled = z;
        this.style = composableLambda;
        this.onClick = function0;
        this.modifier = function02;
        this.content = function03;
        this.onChange = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Type 1: changed holds the plain int argument, and defaults holds the flags that invoke
     * updates before the call.
     */
    public LazyComposableInvoker(String str, String str2, String str3, int i, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, boolean z, int i2) {
        this.type = 1;
        this.source = str;
        this.state = str2;
        this.style = str3;
        this.changed = i;
        this.modifier = modifier;
        this.onClick = function0;
        this.onChange = function02;
        this.content = function03;
        this.enabled = z;
        this.defaults = i2;
    }

    /**
     * Type 0: style holds the third String and content holds the Map. Both go to
     * ValidatedTextField in the positions after the Modifier.
     */
    public LazyComposableInvoker(String str, String str2, Modifier modifier, boolean z, String str3, Function1 function1, Function0 function0, Map map, int i, int i2) {
        this.type = 0;
        this.source = str;
        this.state = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.style = str3;
        this.onChange = function1;
        this.onClick = function0;
        this.content = map;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Type 2: source holds ChipColors, state the border, style the TextStyleHolder and onChange
     * the PaddingValues.
     */
    public LazyComposableInvoker(Function0 function0, Modifier modifier, boolean z, ContentLambda contentLambda, ChipColors chipColors, androidx.compose.foundation.a0_2 border, TextStyleHolder textStyleHolder, PaddingValues paddingValues, ComposableLambda composableLambda, int i, int i2) {
        this.type = 2;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.source = chipColors;
        this.state = border;
        this.style = textStyleHolder;
        this.onChange = paddingValues;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Type 3 uses the same field layout as type 2, but state holds ChipIcons and style holds
     * ChipLabels.
     */
    public LazyComposableInvoker(Function0 function0, Modifier modifier, boolean z, ChipColors chipColors, ChipIcons chipIcons, ChipLabels chipLabels, PaddingValues paddingValues, ComposableLambda composableLambda, int i, int i2) {
        this.type = 3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.source = chipColors;
        this.state = chipIcons;
        this.style = chipLabels;
        this.onChange = paddingValues;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The caller supplies the type, and it is meant to be 5 or a value outside 0 to 4. A value
     * from 0 to 4 would send invoke into a branch whose casts expect other field types. style and
     * onClick are declared as Object so that this one constructor can carry either
     * LazyItemProvider and LazyListArrangement for type 5 or LazyItemScope and LazyContentPadding
     * for the default branch.
     */
    public LazyComposableInvoker(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, ScrollState2 scrollState2, Function1 function1, int i, int i2, int i3) {
        this.type = i3;
        this.modifier = modifier;
        this.source = lazyListState;
        this.state = paddingValues;
        this.enabled = z;
        this.style = obj;
        this.onClick = obj2;
        this.content = scrollState2;
        this.onChange = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                ComponentsKt.ValidatedTextField((String) this.source, (String) this.state, (Modifier) this.modifier, this.enabled, (String) this.style, (Function1) this.onChange, (Function0) this.onClick, (Map) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // ConfirmationDialog takes no separate defaults argument. The stored changed int
                // is its fourth positional value, and the flags passed last come from defaults
                // with the lowest bit set.
                WidgetsKt.ConfirmationDialog((String) this.source, (String) this.state, (String) this.style, this.changed, (Modifier) this.modifier, (Function0) this.onClick, (Function0) this.onChange, (Function0) this.content, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                // The fourth argument is null. The remaining eight values come from the fields set
                // by the type 2 constructor, and onChange is cast to PaddingValues.
                ContentLambda.render((Function0) this.onClick, (Modifier) this.modifier, this.enabled, null, (ChipColors) this.source, (androidx.compose.foundation.a0_2) this.state, (TextStyleHolder) this.style, (PaddingValues) this.onChange, (ComposableLambda) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                MetricKeys.chipItem((Function0) this.onClick, (Modifier) this.modifier, this.enabled, (ChipColors) this.source, (ChipIcons) this.state, (ChipLabels) this.style, (PaddingValues) this.onChange, (ComposableLambda) this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                // The three Function0 values come from onClick, modifier and content, in that
                // order. This matches the constructor's function0, function02 and function03.
                ScreenHelpersKt.UserInformationScreen((DurationConverter) this.source, (InfoFlow) this.state, this.enabled, (ComposableLambda) this.style, (Function0) this.onClick, (Function0) this.modifier, (Function0) this.content, (Function1) this.onChange, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Returns whatever the call returns rather than Unit. It passes changed, defaults
                // and the int from the second argument through as they are, without
                // updateChangedFlags.
                return LazyDslKt.d((Modifier) this.modifier, (LazyListState) this.source, (PaddingValues) this.state, this.enabled, (LazyItemProvider) this.style, (LazyListArrangement) this.onClick, (ScrollState2) this.content, (Function1) this.onChange, this.changed, this.defaults, composer6, intValue);
            default:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same shape as type 5, but style and onClick are cast to LazyItemScope and
                // LazyContentPadding. Any type other than 0 to 5 lands here.
                return LazyDslKt.a((Modifier) this.modifier, (LazyListState) this.source, (PaddingValues) this.state, this.enabled, (LazyItemScope) this.style, (LazyContentPadding) this.onClick, (ScrollState2) this.content, (Function1) this.onChange, this.changed, this.defaults, composer7, intValue2);
        }
    }
}

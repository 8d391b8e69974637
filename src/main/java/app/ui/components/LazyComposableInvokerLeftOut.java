// Left out of the build (build/left-out.txt): the first commit's lines that LazyComposableInvoker.java no longer
// holds (26 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LazyComposableInvoker.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 22a46829, 3dfaced0, cea61e95, b298e5b5.
package app.ui.components;
import app.composable.ComposableLambda;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import ui.layout.LazyItemProvider;
import ui.layout.LazyItemScope;
import ui.layout.PaddingValues;
import app.ui.modifier.Modifier2;
/**
 * One invoker class serves several composables: invoke picks a call by this.type and casts the
 * same shared fields to whatever types that call needs, so a field's meaning depends on which
 * branch runs.
 */
public final class LazyComposableInvoker implements Function2 {
    /**
     * Its parameter order matches the ConfirmationDialog call in case 1: three Strings, an int,
     * the modifier, three Function0s and a boolean.
     */
    public LazyComposableInvoker(String str, String str2, String str3, int i, Modifier2 modifier, Function0 function0, Function0 function02, Function0 function03, boolean z, int i2) {
    }
    /**
     * Its parameter order matches the ValidatedTextField call in case 0, down to the Map and the
     * two trailing ints.
     */
    public LazyComposableInvoker(String str, String str2, Modifier2 modifier, boolean z, String str3, Function1 function1, Function0 function0, Map map, int i, int i2) {
    }
    /**
     * Its parameter order matches the ContentLambda.render call in case 2, except for the null
     * that call inserts after the boolean.
     */
    public LazyComposableInvoker(Function0 function0, Modifier2 modifier, boolean z, ContentLambda contentLambda, ChipColors chipColors, androidx.compose.foundation.a0_2 border, TextStyleHolder textStyleHolder, PaddingValues paddingValues, ComposableLambda composableLambda, int i, int i2) {
    }
    /**
     * Its parameter order matches the MetricKeys.chipItem call in case 3.
     */
    public LazyComposableInvoker(Function0 function0, Modifier2 modifier, boolean z, ChipColors chipColors, ChipIcons chipIcons, ChipLabels chipLabels, PaddingValues paddingValues, ComposableLambda composableLambda, int i, int i2) {
    }
    /**
     * Its parameter order matches the two LazyDslKt calls in case 5 and default, with one extra
     * trailing int.
     */
    public LazyComposableInvoker(Modifier2 modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, ScrollState2 scrollState2, Function1 function1, int i, int i2, int i3) {
    }
    /**
     * The first argument is cast to Composer2 in every branch, so invoke expects a composer as
     * obj.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer2 composer = (Composer2) obj;
                // Bit 0 is set on changed before forwarding, so the callee treats its defaults as
                // already resolved; for example, changed 0x30 goes out as 0x31, while
                // this.defaults passes unchanged.
                ComponentsKt.ValidatedTextField((String) this.source, (String) this.state, (Modifier2) this.modifier, this.enabled, (String) this.style, (Function1) this.onChange, (Function0) this.onClick, (Map) this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 1:
                Composer2 composer2 = (Composer2) obj;
                // Here this.changed travels as an ordinary int argument, and the bit-0 update is
                // applied to this.defaults instead, which fills the flags position.
                WidgetsKt.ConfirmationDialog((String) this.source, (String) this.state, (String) this.style, this.changed, (Modifier2) this.modifier, (Function0) this.onClick, (Function0) this.onChange, (Function0) this.content, this.enabled, composer2, ComposeUtils.updateChangedFlags(this.defaults | 1));
            case 2:
                Composer2 composer3 = (Composer2) obj;
                ContentLambda.render((Function0) this.onClick, (Modifier2) this.modifier, this.enabled, null, (ChipColors) this.source, (androidx.compose.foundation.a0_2) this.state, (TextStyleHolder) this.style, (PaddingValues) this.onChange, (ComposableLambda) this.content, composer3, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 3:
                Composer2 composer4 = (Composer2) obj;
                MetricKeys.chipItem((Function0) this.onClick, (Modifier2) this.modifier, this.enabled, (ChipColors) this.source, (ChipIcons) this.state, (ChipLabels) this.style, (PaddingValues) this.onChange, (ComposableLambda) this.content, composer4, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 4:
                Composer2 composer5 = (Composer2) obj;
                // The same fields are cast to screen types here: this.source to DurationConverter,
                // this.state to InfoFlow and this.style to a ComposableLambda.
                ScreenHelpersKt.UserInformationScreen((DurationConverter) this.source, (InfoFlow) this.state, this.enabled, (ComposableLambda) this.style, (Function0) this.onClick, (Function0) this.modifier, (Function0) this.content, (Function1) this.onChange, composer5, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
            case 5:
                Composer2 composer6 = (Composer2) obj;
                // Both lazy branches pass the same fields in the same order. They differ only in
                // how style and onClick are cast: LazyItemProvider and LazyListArrangement here,
                // LazyItemScope and LazyContentPadding below.
                return LazyDslKt.d((Modifier2) this.modifier, (LazyListState) this.source, (PaddingValues) this.state, this.enabled, (LazyItemProvider) this.style, (LazyListArrangement) this.onClick, (ScrollState2) this.content, (Function1) this.onChange, this.changed, this.defaults, composer6, intValue);
            default:
                Composer2 composer7 = (Composer2) obj;
                // Any type value not matched by cases 0 to 5 lands here.
                return LazyDslKt.a((Modifier2) this.modifier, (LazyListState) this.source, (PaddingValues) this.state, this.enabled, (LazyItemScope) this.style, (LazyContentPadding) this.onClick, (ScrollState2) this.content, (Function1) this.onChange, this.changed, this.defaults, composer7, intValue2);
        }
    }
}

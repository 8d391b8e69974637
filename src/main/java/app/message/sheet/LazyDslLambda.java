/*
 * Replays one of three composable calls with stored arguments. The first constructor builds
 * variant 0, which calls SelectorComposablesKt.SelectorRow. The second constructor receives the
 * variant from its caller: variant 1 calls LazyDslKt.e, and any other value calls LazyDslKt.c. The
 * Object fields hold different types in each variant, and invoke casts them to the types that
 * constructor stored. Only variant 0 recomputes change flags. The other variants forward the
 * stored changed and defaults values along with the raw Integer argument.
 */
package app.message.sheet;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine.tasks.ScrollState2;

import app.ui.modifier.LazyContentPadding;
import app.ui.modifier.LazyListArrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import app.lazy.content.LazyItemProvider;

import graphics.Color2;

import interaction.ClickHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyDslLambda implements Function2<Composer, Integer, Unit> {
    // 0 renders a selector row, 1 and 2 forward to the two lazy list builders.
    public final int variant;
    /**
     * Holds the String label in variant 0 and a LazyListState otherwise.
     */
    public final Object labelOrState;
    public final Modifier modifier;
    /**
     * Holds the Integer start in variant 0. In variant 1 it holds a LazyItemProvider, and in other
     * variants a LazyItemScope. The second constructor accepts any Object, so the caller must pass
     * the type that matches its variant.
     */
    public final Object startOrProvider;
    /**
     * Holds the Integer end in variant 0. In variant 1 it holds a LazyListArrangement, and in
     * other variants a LazyContentPadding.
     */
    public final Object endOrArrangement;
    public final boolean enabled;
    /**
     * Holds the subtitle String in variant 0 and a PaddingValues otherwise.
     */
    public final Object subtitleOrPadding;
    /**
     * Holds a Color2 in variant 0 and a ScrollState2 otherwise.
     */
    public final Object colorOrScroll;
    public final boolean scrollEnabled;
    /**
     * Holds a ClickHandler in variant 0 and a Function1 content block otherwise.
     */
    public final Object handlerOrContent;
    public final int changed;
    public final int defaults;

    public LazyDslLambda(String label, Modifier modifier, Integer start, Integer end, boolean enabled, String subtitle, Color2 color, boolean scrollEnabled, ClickHandler clickHandler, int changed, int defaults) {
        this.variant = 0;
        this.labelOrState = label;
        this.modifier = modifier;
        this.startOrProvider = start;
        this.endOrArrangement = end;
        this.enabled = enabled;
        this.subtitleOrPadding = subtitle;
        this.colorOrScroll = color;
        this.scrollEnabled = scrollEnabled;
        this.handlerOrContent = clickHandler;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Passing 0 as variant here would send invoke into the SelectorRow branch, and the casts there
     * would fail on the lazy-list values stored by this constructor.
     */
    public LazyDslLambda(Modifier modifier, LazyListState state, PaddingValues paddingValues, boolean enabled, Object provider, Object arrangement, ScrollState2 scrollState, boolean scrollEnabled, Function1 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.labelOrState = state;
        this.subtitleOrPadding = paddingValues;
        this.enabled = enabled;
        this.startOrProvider = provider;
        this.endOrArrangement = arrangement;
        this.colorOrScroll = scrollState;
        this.scrollEnabled = scrollEnabled;
        this.handlerOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0: {
                String label = (String) this.labelOrState;
                Integer start = (Integer) this.startOrProvider;
                Integer end = (Integer) this.endOrArrangement;
                String subtitle = (String) this.subtitleOrPadding;
                Color2 color = (Color2) this.colorOrScroll;
                ClickHandler clickHandler = (ClickHandler) this.handlerOrContent;
                num.intValue();
                // Sets the low bit of the stored changed flags before updateChangedFlags runs. For
                // example, 8 becomes 9.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectorComposablesKt.SelectorRow(label, this.modifier, start, end, this.enabled, subtitle, color, this.scrollEnabled, clickHandler, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState state = (LazyListState) this.labelOrState;
                PaddingValues paddingValues = (PaddingValues) this.subtitleOrPadding;
                LazyItemProvider provider = (LazyItemProvider) this.startOrProvider;
                LazyListArrangement arrangement = (LazyListArrangement) this.endOrArrangement;
                ScrollState2 scrollState = (ScrollState2) this.colorOrScroll;
                Function1 content = (Function1) this.handlerOrContent;
                // Unboxes the invoke argument and passes it on as the last parameter. A null value
                // throws NullPointerException here.
                int intValue = num;
                // Returns whatever LazyDslKt.e returns instead of Unit.INSTANCE. changed and
                // defaults are forwarded without adjustment.
                return LazyDslKt.e(this.modifier, state, paddingValues, this.enabled, provider, arrangement, scrollState, this.scrollEnabled, content, this.changed, this.defaults, composer, intValue);
            }
            // Handles variant 2 and any other value besides 0 and 1.
            default: {
                LazyListState state = (LazyListState) this.labelOrState;
                PaddingValues paddingValues = (PaddingValues) this.subtitleOrPadding;
                LazyItemScope itemScope = (LazyItemScope) this.startOrProvider;
                LazyContentPadding contentPadding = (LazyContentPadding) this.endOrArrangement;
                ScrollState2 scrollState = (ScrollState2) this.colorOrScroll;
                Function1 content = (Function1) this.handlerOrContent;
                int intValue = num;
                return LazyDslKt.c(this.modifier, state, paddingValues, this.enabled, itemScope, contentPadding, scrollState, this.scrollEnabled, content, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}

/*
 * Stores the arguments of one WidgetsKt.LazyItemRow call and replays them when invoked with a
 * composer. The stored values are passed through in constructor order, and the flags passed on are
 * always the result of a fixed constant. Several field names do not match the values they hold.
 */
package app.message.sheet;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.tasks.ScrollState2;

import app.ui.modifier.LazyContentPadding;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyListContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Despite its name, holds the Modifier argument, which is passed first.
     */
    public final Modifier arrangement;
    /**
     * Despite its name, holds the LazyListState.
     */
    public final LazyListState contentPadding;
    public final LazyItemScope itemScope;
    public final LazyContentPadding itemPadding;
    public final ScrollState2 scrollState;
    public final float dp;
    public final Function2 content;
    /**
     * Despite its name, holds the PaddingValues, which is passed third.
     */
    public final PaddingValues modifier;
    public final boolean scrollAxis;

    /**
     * The changed argument is accepted but not stored, because invoke derives its flags from a
     * constant.
     */
    public LazyListContentLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, LazyItemScope lazyItemScope, LazyContentPadding lazyContentPadding, ScrollState2 arrangement, boolean enabled, float dp, Function2 function2, int changed) {
        this.arrangement = modifier;
        this.contentPadding = lazyListState;
        this.modifier = paddingValues;
        this.itemScope = lazyItemScope;
        this.itemPadding = lazyContentPadding;
        this.scrollState = arrangement;
        this.scrollAxis = enabled;
        this.dp = dp;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        Composer currentComposer = composer;
        num.intValue();
        // Uses the fixed value 7 rather than any stored flags, so every replay passes the same
        // flags to LazyItemRow.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        Modifier modifier = this.arrangement;
        LazyListState listState = this.contentPadding;
        PaddingValues paddingValues = this.modifier;
        LazyItemScope lazyItemScope = this.itemScope;
        LazyContentPadding lazyContentPadding = this.itemPadding;
        ScrollState2 scrollState2 = this.scrollState;
        boolean enabled = this.scrollAxis;
        float dp = this.dp;
        Function2 function2 = this.content;
        WidgetsKt.LazyItemRow(modifier, listState, paddingValues, lazyItemScope, lazyContentPadding, scrollState2, enabled, dp, function2, currentComposer, changed);
        return Unit.INSTANCE;
    }
}

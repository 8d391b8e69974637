/*
 * Adapts a scroll watcher to a lazy list. The vertical offset comes from the resolved scroll state
 * when that state is an l2_2. The horizontal offset is always 0. The captured state is the same
 * offset value, and restoring a snapshot does nothing.
 */
package app.compose.state;

import androidx.compose.foundation.l2_2;

import app.coroutine.tasks.LazyListScroller;
import app.dispatch6.DispatchHolder;
import app.snapshot.ScrollSnapshot;
import app.weakref.WeakRefHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ScrollStateAdapter extends BaseScrollWatcher {
    public ScrollStateAdapter(WeakRefHolder weakAdapter, DispatchHolder onReachBottom, Function0 onScrollToAdapter, CoroutineScope viewModel) {
        super(weakAdapter, onReachBottom, onScrollToAdapter, viewModel);
    }

    @Override
    public final int getScrollY() {
        LazyListScroller scroller = this.resolveScrollState();
        Integer offset = null;
        // When resolveScrollState returns anything other than an l2_2, including null, the cast is
        // skipped and offset stays null, so the method returns 0.
        l2_2 scrollState = scroller instanceof l2_2 ? (l2_2) scroller : null;
        if (scrollState != null) {
            offset = scrollState.a.h();
        }

        return offset != null ? offset.intValue() : 0;
    }

    @Override
    public final int getScrollX() {
        return 0;
    }

    @Override
    public final Object captureState(LazyListScroller scroller) {
        // Callers get null rather than an offset when the scroller is not an l2_2.
        l2_2 scrollState = scroller instanceof l2_2 ? (l2_2) scroller : null;
        if (scrollState == null) {
            return null;
        } else {
            return scrollState.a.h();
        }
    }

    @Override
    public final void restoreState(ScrollSnapshot savedState) {
    }
}

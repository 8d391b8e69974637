/*
 * Function0 that runs one of two deferred actions chosen by the constructor used. Kind 0 reads the
 * reward and origin from a catalog detail fragment's arguments and asks its view model to load the
 * detail, passing two strings and an int. Kind 1 measures how much height is left around a Compose
 * element inside the window's visible display frame and writes that value, never negative, into a
 * MutableIntState. Both read their inputs when invoked, not when built.
 */
package app.catalog.detail;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import android.graphics.Rect;
import android.view.View;

import app.ui2.SizeConverter;
import app.ui3.CoreUtilsKt;

import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple;
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment;
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import app.coroutines4.t7_2;

public final class DeferredCatalogAction implements Function0
{
    /**
     * 0 for the fragment constructor and 1 for the t7_2 constructor, and invoke treats any value
     * other than 0 as the layout case.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * In kind 0 this is the first argument to loadCatalogDetail, and in kind 1 it is the pixel
     * inset trimmed from both the top and the bottom of the visible frame.
     */
    public final int offset;

    public DeferredCatalogAction(final CatalogDetailFragment target, final String first, final String second, final int offset) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.second = second;
        this.offset = offset;
    }

    public DeferredCatalogAction(final t7_2 target, final int topOffsetPx, final MutableState first, final MutableIntState second) {
        this.kind = 1;
        this.target = target;
        this.offset = topOffsetPx;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Height left between the element's window bounds and the visible display frame edges
                final t7_2 target = (t7_2)this.target;
                final State composeState = (MutableState)this.first;
                final MutableIntState availableHeight = (MutableIntState)this.second;
                final View view = target.a;
                final Rect rect = new Rect();
                // The frame is read on every invoke, so the result follows the window as it is at
                // the time of the call.
                view.getWindowVisibleDisplayFrame(rect);
                final int top = rect.top;
                final int bottom = rect.bottom;
                final m4.y_2 constraints = (m4.y_2)composeState.getValue();
                // When the state holds null or l() is false, the fixed v3.c_2.e bounds are used in
                // place of measured ones.
                final v3.c_2 bounds = (constraints != null && constraints.l()) ? CoreUtilsKt.rectOf(constraints.f(0L), SizeConverter.toSize(constraints.n())) : v3.c_2.e;
                final int offset = this.offset;
                final int visibleTop = top + offset;
                final int visibleBottom = bottom - offset;
                final float boundsTop = bounds.b;
                int available;
                // If b lies beyond the frame bottom or d above the frame top, the whole inset
                // frame height is reported: frame 0 to 2000 with offset 100 gives 1900 - 100 =
                // 1800.
                if (boundsTop > bottom || bounds.d < top) {
                    available = visibleBottom - visibleTop;
                }
                else {
                    // Otherwise the larger of the two gaps is kept: frame 0 to 2000, offset 100, b
                    // = 600 and d = 800 give max(600 - 100, 1900 - 800) = 1100.
                    available = MathKt.roundToInt(Math.max(boundsTop - visibleTop, visibleBottom - bounds.d));
                }
                // Clamped at zero: an offset of 1100 on a 2000-pixel frame gives 900 - 1100 =
                // -200, which is stored as 0.
                availableHeight.setIntValue(Math.max(available, 0));
                return Unit.INSTANCE;
            }

            case 0: {
                final CatalogDetailFragment fragment = (CatalogDetailFragment)this.target;
                final String first = (String)this.first;
                final String second = (String)this.second;
                // Resolving the Lazy creates the view model on first use, and later invokes reuse
                // that instance.
                final CatalogDetailViewModel viewModel = (CatalogDetailViewModel)((Lazy)fragment.viewModelLazy).getValue();
                final String origin = fragment.getArgs().origin;
                final RewardSimple reward = fragment.getArgs().reward;
                // Arguments are read from the fragment at invoke time, so they must be present by
                // then.
                viewModel.loadCatalogDetail(this.offset, reward, first, second, origin);
                return Unit.INSTANCE;
            }
        }
    }
}

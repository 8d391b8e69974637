/*
 * Compares two objects in one of five ways, chosen by the order field: Bonus end dates, a
 * KeySelector with a burn-point tie-break, how close Rational values are to a target ratio, or a
 * delegate comparator with a layout-node or id tie-break. Each branch casts the delegate and both
 * arguments without checks. Their types must therefore match the chosen mode, or the cast throws
 * ClassCastException.
 */
package app.loyalty;

import app.ui2.CompareUtils;

import app.bridge.zipline.KeySelector;

import app.loyalty2.ActionIdProvider;
import app.loyalty2.ProductWithBurnPointUiModel;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopeUtils;

import semantics.TextLayoutNode;

import android.util.Rational;

import androidx.compose.ui.node.LayoutNode;

import fr.rallelix.mcdplus.domain.fidelity.model.Bonus;

import java.time.ZonedDateTime;
import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int order;
    public final Object delegate;

    /**
     * Order 0, 1 and 2 pick the Bonus, KeySelector and Rational modes. Any value other than 0 to 3
     * picks the last mode, whose delegate must itself be a ComparatorAdapter.
     */
    public ComparatorAdapter(Object delegate, int order) {
        this.order = order;
        this.delegate = delegate;
    }

    public ComparatorAdapter(Comparator delegate) {
        this.order = 3;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (order) {
            case 0: {
                Bonus thisBonus = (Bonus) obj1;
                CoroutineScope owner = (CoroutineScope) delegate;
                CoroutineScopeUtils.ensureActive(owner);

                ZonedDateTime thisEndAt = thisBonus.getEndAt();

                Bonus thatBonus = (Bonus) obj2;
                CoroutineScopeUtils.ensureActive(owner);

                ZonedDateTime thatEndAt = thatBonus.getEndAt();
                return CompareUtils.compareValues(thisEndAt, thatEndAt);
            }
            case 1: {
                int result = ((KeySelector) delegate).compare(obj1, obj2);
                // When the selector reports a tie, the tie is broken by whether each object is a
                // ProductWithBurnPointUiModel, passed in as Booleans.
                return result == 0
                        ? CompareUtils.compareValues(
                        Boolean.valueOf(((ActionIdProvider) obj1 instanceof ProductWithBurnPointUiModel)),
                        Boolean.valueOf(((ActionIdProvider) obj2 instanceof ProductWithBurnPointUiModel))
                )
                        : result;
            }
            // Each value's closeness to the delegate is the smaller float divided by the larger,
            // so it is at most 1 for positive values. Comparing d2 to d1 reverses the order, so
            // the closest value comes first. With limit 4/3 (1.333), 16/9 gives 0.75 and 3/2 gives
            // 0.889, so 3/2 sorts ahead.
            case 2: {
                Rational r1 = (Rational) obj1;
                Rational r2 = (Rational) obj2;
                Rational limit = (Rational) delegate;

                float f1 = r1.floatValue();
                float f2 = limit.floatValue();
                float d1 = f1 > f2 ? f2 / f1 : f1 / f2;

                float f3 = r2.floatValue();
                float f4 = limit.floatValue();
                float d2 = f3 > f4 ? f4 / f3 : f3 / f4;

                return Float.compare(d2, d1);
            }
            case 3: {
                Comparator comparator = (Comparator) delegate;
                int result = comparator.compare(obj1, obj2);
                if (result != 0) {
                    return result;
                } else {
                    LayoutNode node1 = ((TextLayoutNode) obj1).getLayoutNode$ui();
                    LayoutNode node2 = ((TextLayoutNode) obj2).getLayoutNode$ui();
                    return LayoutNode.U.compare(node1, node2);
                }
            }
            default: {
                int result = ((ComparatorAdapter) delegate).compare(obj1, obj2);
                if (result != 0) {
                    return result;
                } else {
                    return CompareUtils.compareValues(
                            ((TextLayoutNode) obj1).id,
                            ((TextLayoutNode) obj2).id
                    );
                }
            }
        }
    }
}

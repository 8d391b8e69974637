/*
 * Turns a single measure function into intrinsic size queries. Each default method wraps the
 * measurable in an IntrinsicRequest tagged Min or Max and Width or Height. It measures that
 * request in a scope built from the given RestaurantDto and its layout direction, then reads only
 * the asked-for dimension from the result. Height queries put the given width into the packed
 * constraints, and width queries put the given height.
 */
package compose.layout;

import measure.IntrinsicMeasureScopeImpl;
import measure.IntrinsicRequest;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import measure.PlaceableResult;
import unit.ConstraintsHelper;

public interface IntrinsicMeasurePolicy extends PointerListenerBase {
    /**
     * The one method implementers must supply. All four defaults below call it and read back
     * height() or width() from the PlaceableResult.
     */
    PlaceableResult measure(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, long constraints);

    default int maxIntrinsicHeight(RestaurantDto RestaurantDto, Measurable measurable, int width) {
        return measure(new IntrinsicMeasureScopeImpl(RestaurantDto, RestaurantDto.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2), ConstraintsHelper.packConstraints(width, 0, 13)).height();
    }

    default int maxIntrinsicWidth(RestaurantDto RestaurantDto, Measurable measurable, int height) {
        return measure(new IntrinsicMeasureScopeImpl(RestaurantDto, RestaurantDto.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2), ConstraintsHelper.packConstraints(0, height, 7)).width();
    }

    default int minIntrinsicHeight(RestaurantDto RestaurantDto, Measurable measurable, int width) {
        return measure(new IntrinsicMeasureScopeImpl(RestaurantDto, RestaurantDto.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2), ConstraintsHelper.packConstraints(width, 0, 13)).height();
    }

    default int minIntrinsicWidth(RestaurantDto RestaurantDto, Measurable measurable, int height) {
        return measure(new IntrinsicMeasureScopeImpl(RestaurantDto, RestaurantDto.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2), ConstraintsHelper.packConstraints(0, height, 7)).width();
    }
}

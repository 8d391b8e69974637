package app.lottie

import androidx.compose.ui.Modifier
import app.ui2.SizeConverter
import compose.layout.IntrinsicMeasurePolicy
import app.ui.unit.MeasureUtil
import app.ui.unit.ConstraintsUtil
import app.ui.layout.CustomerService
import app.ui.layout.RestaurantsMapAction
import androidx.compose.ui.layout.Measurable

class LottieAnimationSizeNode : Modifier.Node(), IntrinsicMeasurePolicy {

    /** Width of the animation; used with [height] to keep its aspect ratio. */
    var width = 0

    /** Height of the animation; used with [width] to keep its aspect ratio. */
    var height = 0

    override fun measure(scope: RestaurantsMapAction, measurable: Measurable, constraints: Long): CustomerService {
        // Apply `targetSize` constraints first.
        val targetConstraints = ConstraintsUtil.offset(constraints, SizeConverter.toSize(width, height))

        // Constraint values are packed with width in the upper 32 bits and height in the lower 32
        // bits.
        val finalConstraints = when {
            /**
             * Only the width is bounded: use the constrained width and compute
             * the height to keep the aspect ratio of the stated size.
             */
            MeasureUtil.maxHeight(constraints) == Int.MAX_VALUE && MeasureUtil.maxWidth(constraints) != Int.MAX_VALUE -> {
                val targetWidth = (targetConstraints shr 32).toInt()
                // Integer division truncates. With width 200, height 100 and targetWidth 300,
                // targetHeight is 100 * 300 / 200 = 150. A width of 0 throws ArithmeticException.
                val targetHeight = height * targetWidth / width
                ConstraintsUtil.fixed(targetWidth, targetWidth, targetHeight, targetHeight)
            }

            /**
             * Only the height is bounded: use the constrained height and compute
             * the width to keep the aspect ratio of the stated size.
             */
            MeasureUtil.maxWidth(constraints) == Int.MAX_VALUE && MeasureUtil.maxHeight(constraints) != Int.MAX_VALUE -> {
                val targetHeight = (targetConstraints and 0xffffffffL).toInt()
                // With width 200, height 100 and targetHeight 50, targetWidth is 200 * 50 / 100 =
                // 100. A height of 0 throws ArithmeticException.
                val targetWidth = width * targetHeight / height
                ConstraintsUtil.fixed(targetWidth, targetWidth, targetHeight, targetHeight)
            }

            else -> {
                /**
                 * Otherwise the constrained size of the animation is used as a fixed size.
                 */
                val targetWidth = (targetConstraints shr 32).toInt()
                val targetHeight = (targetConstraints and 0xffffffffL).toInt()
                ConstraintsUtil.fixed(
                    targetWidth,
                    targetWidth,
                    targetHeight,
                    targetHeight
                )
            }
        }

        // The child gets fixed constraints, so the layout size reported below follows the child's
        // measured size.
        val placeable = measurable.measure(finalConstraints)
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceableLayoutLambda(placeable, 0)
        )
    }
}

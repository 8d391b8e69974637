package app.ui3

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's gap helpers as the code reaches them through one object: one member per kind of gap (vertical,
 * horizontal or square, sized by a dimension resource or in Dp). The vertical and horizontal members hand on to
 * app.ui3's VerticalSpacer and HorizontalSpacer, the square ones to DimenSpacer; none adds behaviour.
 * Java callers pass the composer and the changed flags themselves: each member is a @Composable static, so its
 * compiled form is (size, Composer, int). The Dp forms keep their plain names (@JvmName) so that Java, which holds a
 * Dp as a raw float (the steps of app.theme.McDoSpacing), can call them.
 *
 * A square gap separates the items of a column or of a row alike.
 */
object DimenResources {

    /** A vertical gap as high as the dimension resource [dimenResourceId]. */
    @JvmStatic
    @Composable
    fun verticalSpace(@DimenRes dimenResourceId: Int) = app.ui3.VerticalSpacer(dimenResourceId)

    /** A vertical gap [height] high. */
    @JvmStatic
    @JvmName("verticalSpace")
    @Composable
    fun verticalSpace(height: Dp) = app.ui3.VerticalSpacer(height)

    /** A horizontal gap as wide as the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun horizontalSpacer(@DimenRes id: Int) = HorizontalSpacer(id)

    /** A horizontal gap [width] wide. */
    @JvmStatic
    @JvmName("horizontalSpacer")
    @Composable
    fun horizontalSpacer(width: Dp) = HorizontalSpacer(width)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun spacer(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap [size] wide and high. */
    @JvmStatic
    @JvmName("spacer")
    @Composable
    fun spacer(size: Dp) = androidx.compose.foundation.layout.Spacer(Modifier.size(size))
}

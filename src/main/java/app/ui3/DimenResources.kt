package app.ui3

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's gap helpers under the names the code uses for them (app.ui3's VerticalSpacer, HorizontalSpacer and
 * DimenSpacer, and the same gaps sized in Dp). Each member hands on to one of them; none adds behaviour.
 * Java callers pass the composer and the changed flags themselves: each member is a @Composable static, so its
 * compiled form is (size, Composer, int). The Dp forms keep their plain names (@JvmName) so that Java, which holds a
 * Dp as a raw float (the steps of app.theme.McDoSpacing), can call them.
 *
 * Names that say vertical or horizontal give a gap in that direction; the others give a square gap (DimenSpacer),
 * which separates the items of a column or of a row alike.
 */
object DimenResources {

    /** A vertical gap as high as the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun VerticalSpacer(@DimenRes id: Int) = app.ui3.VerticalSpacer(id)

    /** A vertical gap as high as the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun verticalSpacer(@DimenRes id: Int) = app.ui3.VerticalSpacer(id)

    /** A vertical gap as high as the dimension resource [dimenResourceId]. */
    @JvmStatic
    @Composable
    fun verticalSpace(@DimenRes dimenResourceId: Int) = app.ui3.VerticalSpacer(dimenResourceId)

    /** A vertical gap [height] high. */
    @JvmStatic
    @JvmName("verticalSpace")
    @Composable
    fun verticalSpace(height: Dp) = app.ui3.VerticalSpacer(height)

    /** A vertical gap [height] high. */
    @JvmStatic
    @JvmName("VerticalGap")
    @Composable
    fun VerticalGap(height: Dp) = app.ui3.VerticalSpacer(height)

    /** A horizontal gap as wide as the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun horizontalSpacer(@DimenRes id: Int) = HorizontalSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun DimenSpacer(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun dimenSpacer(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun spacer(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun Spacer(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun Space(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun spacing(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap the size of the dimension resource [id]. */
    @JvmStatic
    @Composable
    fun a(@DimenRes id: Int) = app.ui3.DimenSpacer(id)

    /** A square gap [size] wide and high. */
    @JvmStatic
    @JvmName("spacer")
    @Composable
    fun spacer(size: Dp) = squareGap(size)

    /** A square gap [size] wide and high. */
    @JvmStatic
    @JvmName("Spacer")
    @Composable
    fun Spacer(size: Dp) = squareGap(size)

    /** A square gap [size] wide and high. */
    @JvmStatic
    @JvmName("SizedSpacer")
    @Composable
    fun SizedSpacer(size: Dp) = squareGap(size)

    /** A square gap [size] wide and high. */
    @JvmStatic
    @JvmName("SpacerWithSize")
    @Composable
    fun SpacerWithSize(size: Dp) = squareGap(size)

    @Composable
    private fun squareGap(size: Dp) = androidx.compose.foundation.layout.Spacer(Modifier.size(size))
}

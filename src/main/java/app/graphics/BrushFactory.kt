package app.graphics

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Stands for compose-foundation's `RoundedCornerShape(size: Dp)` under the name the code uses
 * (`app.graphics.BrushFactory.solid`, as ui.layout.SizeModifiers stands for the size modifiers). The Dp
 * parameter is a value class, so the library function's JVM name is mangled and Java can't call it; this
 * member takes the corner radius as the float the callers pass (a dimensionResource value in dp).
 */
object BrushFactory {
    @JvmStatic fun solid(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}

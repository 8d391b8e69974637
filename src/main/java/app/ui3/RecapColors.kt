package app.ui3

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource as resourceColor

/**
 * Stands for compose-ui's colorResource (androidx.compose.ui.res.ColorResources_androidKt) under the name the
 * screens call it by, RecapColors, with each of the member names they use (color, colorRes, colorResource,
 * fromResource: the colour resource's value). The Java callers and the Kotlin ones in the compiler's output form
 * pass the composer themselves and take the packed colour (a long): those members read the resource from the
 * composition's context, as colorResource does.
 */
object RecapColors {
    @Composable
    fun color(@ColorRes id: Int): Color = resourceColor(id)

    @Composable
    fun colorRes(@ColorRes id: Int): Color = resourceColor(id)

    @Composable
    fun colorResource(@ColorRes id: Int): Color = resourceColor(id)

    @Composable
    fun fromResource(@ColorRes id: Int): Color = resourceColor(id)

    /** The colour resource's packed value, read with the caller's composer. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun color(composer: Composer, @ColorRes id: Int): Long =
        Color(composer.consume(LocalContext).getColor(id)).value.toLong()

    /** [color] with the composer, under the other name the Java callers use. */
    @JvmStatic
    fun colorResource(composer: Composer, @ColorRes id: Int): Long = color(composer, id)
}

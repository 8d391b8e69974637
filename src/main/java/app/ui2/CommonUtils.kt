/*
 * Two independent helpers with no shared state. One is a string formatter that fills %s
 * placeholders and never fails on a bad argument. The other is a Compose modifier that paints a
 * moving horizontal gradient in the theme's disabled colours.
 */
package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.LocalAppColors
import app.theme.disabledTextColor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Each %s is replaced, left to right, by the next argument's string. Unused %s stay as they are,
 * and leftover arguments are appended in brackets. For example, "a=%s b=%s".formatTemplate(1)
 * gives "a=1 b=%s", and "x=%s".formatTemplate(1, 2, 3) gives "x=1 [2, 3]".
 */
fun String.formatTemplate(vararg args: Any?): String {
    // The spread builds a new array, so writing strings into it below leaves the caller's array
    // untouched.
    val args = arrayOf<Any?>(*args)
    for (index in args.indices) {
        val arg = args[index]
        args[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Fall back to the identity string when toString() itself fails
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val length = this.length
    val builder = StringBuilder(length + args.size * 16)
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // The search runs on the template, not the builder, so text substituted from an argument
        // is never scanned for placeholders.
        val placeholderStart = this.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(this, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(this, templateStart, this.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

@Composable
fun Modifier.createGradientModifier(): Modifier {
    // A linear 0 to 1000 ramp over 1000 ms that jumps back to 0 each cycle. Reading
    // animation.value during composition recomposes this every frame.
    val animationState = rememberInfiniteTransition()
    val animation =
        animationState.animateFloat(0f, 1000f,
            infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            )
        )

    val gradient = listOf(
        LocalAppColors.current.disabledContainer,
        disabledTextColor,
        LocalAppColors.current.disabledContainer
    )

    // The gradient runs from the origin to (value, 0), so at 500 ms it spans the first 500 px.
    // Past its end, the default clamp tiling repeats disabledContainer.
    return this.background(
        brush = Brush.linearGradient(
            colors = gradient,
            start = Offset.Zero,
            end = Offset(animation.value, 0f)
        )
    )
}

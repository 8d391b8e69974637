/*
 * Draws a step indicator from a one-based step number and interleaves two strings character by
 * character.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.message.sheet.PanelComposables
import app.theme.LocalMcDoSpacing

@Composable
fun stepIndicator(stepNumber: StepNumber, modifier: Modifier = Modifier) {
    val start = 0.dp
    val top = LocalMcDoSpacing.current.contentSpacing
    val end = 0.dp
    val bottom = LocalMcDoSpacing.current.bottomSpacing

    // Both values are shifted down by one before they are passed on; position 2 of 3 gives step 1
    // and count 2.
    val stepPosition = stepNumber.position-1
    val stepCount = stepNumber.count-1

    PanelComposables.SwitchList(
        step = stepPosition,
        count = stepCount,
        modifier = modifier.padding(start, top, end, bottom)
    )
}

fun interleave(s1: String, s2: String): String {
    // s1 must be the same length as s2 or exactly one longer, otherwise this throws
    // IllegalArgumentException; "ace" with "bd" gives "abcde".
    if (s1.length - s2.length < 0 || s1.length - s2.length > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    return s1.flatMapIndexed { index, c ->
        if (s2.length > index) listOf(c, s2[index]) else listOf(c)
    }.joinToString(separator = "")
}

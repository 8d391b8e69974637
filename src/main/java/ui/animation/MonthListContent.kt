/*
 * Lists months as clickable text, each shown by its full name in the default locale and
 * capitalized.
 */
package ui.animation

import androidx.compose.runtime.Composable
import app.ui3.ClickableText
import app.ui3.capitalize
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

@Composable
internal fun MonthListContent(
  months: List<Month>,
  onMonthSelected: (index: Int) -> Unit
) {
  // The callback gets the position in months, not the Month value: for [MARCH, APRIL], tapping
  // April gives 1, not 4.
  months.forEachIndexed { index, month ->
    ClickableText(
      text = month
        .getDisplayName(TextStyle.FULL, Locale.getDefault())
        .capitalize(),
      onClick = { onMonthSelected(index) }
    )
  }
}

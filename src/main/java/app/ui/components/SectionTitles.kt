@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalAppTypography

/**
 * A section's title, in source form (LoweredComponents.kt holds the compiled body): one line, cut with an ellipsis,
 * marked as a heading for accessibility, in the theme's title style unless another is given. The modifier and style
 * are nullable as in the compiled form, whose Java callers pass null for a defaulted one.
 */
@Composable
fun sectionTitle(title: String, modifier: Modifier? = Modifier, style: TextStyle? = null) {
    Text(
        title,
        (modifier ?: Modifier).semantics(mergeDescendants = false) { heading() },
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style ?: LocalAppTypography.current.title,
    )
}

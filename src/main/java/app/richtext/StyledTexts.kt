@file:JvmMultifileClass
@file:JvmName("TextComposablesKt")

package app.richtext

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Shows the string [textResId] filled with the titles of [arguments], each argument's own style laid over the part
 * of the text that is its title (a span style, a paragraph style), the rest in [style].
 *
 * Inferred from the callers: GradientText passes the loyalty points as a span whose style paints the gradient and
 * says that only the part matching them gets it; the account and game-token screens pass bold values to set inside a
 * sentence. An argument whose title is not found in the text adds nothing.
 */
@Composable
fun styledTexts(
    @StringRes textResId: Int,
    arguments: List<Renderer>,
    modifier: Modifier = Modifier,
    style: TextStyle,
) {
    val text = stringResource(textResId, *arguments.map { it.title }.toTypedArray())
    val markers = arguments.indices.map { "\uE000$it\uE001" }
    val marked = stringResource(textResId, *markers.toTypedArray())
    val builder = AnnotatedString.Builder(text)
    arguments.forEachIndexed { index, argument ->
        val at = marked.indexOf(markers[index])
        if (at >= 0) {
            val start = markers.indices.fold(marked.substring(0, at)) { prefix, other ->
                prefix.replace(markers[other], arguments[other].title)
            }.length
            argument.render(builder, start, start + argument.title.length)
        }
    }
    Text(text = builder.toAnnotatedString(), modifier = modifier, style = style)
}

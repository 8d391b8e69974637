package app.richtext

import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import androidx.compose.ui.text.SpanStyle

data class SpanStyledText(
    val styledText: String,
    val style: SpanStyle
) : Renderer() {
    // Renderer is a Java class, so its title is overridden through its getter.
    override fun getTitle() = styledText
    override fun render(builder: AnnotatedStringBuilder, startIndex: Int, endIndex: Int) {
        // Applies the whole span style unchanged over the given range
        builder.addStyle(style, startIndex, endIndex)
    }
}

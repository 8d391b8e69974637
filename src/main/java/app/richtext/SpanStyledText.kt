package app.richtext

import z4.AnnotatedStringBuilder
import z4.SpanStyle

data class SpanStyledText(
    val styledText: String,
    val style: SpanStyle
) : Renderer() {
    override val title = styledText
    override fun render(builder: AnnotatedStringBuilder, startIndex: Int, endIndex: Int) {
        // Applies the whole span style unchanged over the given range
        builder.addStyle(style, startIndex, endIndex)
    }
}

/*
 * Builds a TextView that shows a SpannableStringBuilder with clickable spans, styled from a
 * Compose TextStyle. Colour, size, the speedee font, letter spacing and alignment are copied over
 * before the text is set.
 */
package app.richtext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.md.mcdonalds.gomcdo.R
import androidx.core.content.res.ResourcesCompat
import graphics.ColorConversions
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.ui.text.TextStyle
import typography.FontWeights
import units.TextUnits

internal class LinkTextViewFactory(
    private val color: Long,
    private val maxLines: Long,
    private val loadFont: TextStyle,
    private val onClick: Function0<Unit>?,
    private val style: SpannableStringBuilder,
) : Function1<Context, TextView> {
    override operator fun invoke(context: Context): TextView {
        return TextView(context, null, R.attr.materialCardViewStyle).apply {
            // 16L marks an unspecified colour
            if (color != 16L) {
                setTextColor(ColorConversions.toArgb(color))
            }
            // Inside apply this is the TextView's own line limit, so the view never caps lines.
            // The constructor's maxLines is read only through this@LinkTextViewFactory below, as
            // the text size in sp.
            maxLines = Int.MAX_VALUE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(this@LinkTextViewFactory.maxLines))

            // A missing or failing font resource gives null, and the view keeps its default
            // typeface.
            val font = runCatching { ResourcesCompat.getFont(this.context, R.font.speedee) }.getOrNull()
            if (font != null) {
                // Only a weight equal to FontWeights.bold gives Typeface.BOLD; every other weight
                // is drawn normal.
                setTypeface(
                    font,
                    if (loadFont.spanStyle.fontWeight == FontWeights.bold) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    },
                )
            }
            letterSpacing = TextUnits.value(loadFont.spanStyle.letterSpacing)

            // Values 1 and 5 map to start, 2 and 6 to end, 3 to centre, and any other value to
            // start.
            val textAlign = when(loadFont.paragraphStyle.textAlign) {
                1, 5 -> View.TEXT_ALIGNMENT_TEXT_START
                2, 6 -> View.TEXT_ALIGNMENT_TEXT_END
                3 -> View.TEXT_ALIGNMENT_CENTER
                else -> View.TEXT_ALIGNMENT_TEXT_START
            }

            textAlignment = textAlign
            if (onClick != null) {
                setOnClickListener { onClick.invoke() }
            }
            // LinkMovementMethod is what lets taps reach the clickable spans in the text.
            movementMethod = LinkMovementMethod.getInstance()

            text = style
        }
    }
}

/*
 * Builds a modifier that pads the start edge and draws a vector image from an XML resource behind
 * the content. The parsed image and the draw lambda are each kept in a remembered slot and rebuilt
 * only when their inputs change. Recompositions with the same resource, theme and configuration
 * therefore skip parsing.
 */
package app.richtext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import draw.drawBehind
import graphics.Color2
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.Composer
import support.VectorResourceLoader
import textlayout.TextLayout
import vector.VectorImage
import vector.VectorPainters

internal class XmlBrushModifier(
    private val resId: Int,
    private val textLayout: TextLayout?,
    private val borderWidth: Float,
    private val cornerRadius: Float,
    private val shape: Color2,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        mod: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        val composer2 = composer as Composer
        composer2.startReplaceableGroup(1550233472)
        val context = (composer2.consume(LocalContext) as Context)
        val resources = (composer2.consume(LocalResources) as Resources)
        val theme = context.theme
        val configuration = resources.configuration
        val key1 = resId
        // These checks are combined with or rather than || so that every changed call runs on each
        // pass. The composer records each compared value, and skipping a call would shift the
        // later slots.
        val configChanged =
            composer2.changed(key1) or composer2.changed(resources) or
                composer2.changed(theme)
        val invalidate = composer2.changed(configuration) or configChanged
        val cachedValue = composer2.rememberedValue()

        val resolvedBrush = if (invalidate || cachedValue === Composer.Empty) {
            val value = TypedValue()
            // Resolves the resource value to read changingConfigurations for the vector loader.
            resources.getValue(key1, value, true)

            val parser = resources.getXml(key1)

            var type: Int
            // Skips prolog events to reach the root element. A file with no element ends at
            // END_DOCUMENT and is rejected below.
            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            VectorResourceLoader.load(
                theme,
                resources,
                parser,
                value.changingConfigurations,
            ).imageVector.also {
                composer2.updateRememberedValue(it)
            }
        } else {
            cachedValue
        }

        val brush = VectorPainters.rememberPainter(resolvedBrush as VectorImage, composer2)
        // Left edge of the first laid-out line, or 0 when no layout is available yet.
        val absoluteOffset = textLayout?.multiParagraph?.lineLeft(0) ?: 0f
        // For example, a borderWidth of 2 and a cornerRadius of 8 give a start padding of 10.
        val mod = mod.padding(
            start = borderWidth + cornerRadius,
        )

        val insert = composer2.changedInstance(brush) or
            composer2.changed(borderWidth) or
            composer2.changed(cornerRadius) or
            composer2.changed(absoluteOffset) or
            composer2.changed(shape)

        // Read after the image slot, so the two remembered values must keep this order.
        val cachedDrawModifier = composer2.rememberedValue()

        val drawModifier = if (insert || cachedDrawModifier === Composer.Empty) {
            XmlBrushModifierLambda(brush, borderWidth, cornerRadius, absoluteOffset, shape).also {
                composer2.updateRememberedValue(it)
            }
        } else {
            cachedDrawModifier
        }

        val result = mod.drawBehind(drawModifier as Function1<Any, Any>)
        composer2.endReplaceableGroup(false)
        return result
    }
}

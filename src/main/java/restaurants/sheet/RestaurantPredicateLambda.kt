/*
 * Implements a single-argument function whose behaviour is chosen by kind at construction. Each
 * kind casts the argument to the type it expects. The kinds test or parse MetanumDto entries,
 * label allergen natures, measure cursor moves over text, rebuild a saved orientation value, add
 * styles for links, or wrap a Throwable. A wrong argument type fails at the cast with
 * ClassCastException.
 */
package restaurants.sheet

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import errors.ThrowableHolder
import fr.rallelix.mcdplus.data.dto.product.AllergenNatureDto
import fr.rallelix.mcdplus.data.dto.product.allergenNatureEnLabel
import fr.rallelix.mcdplus.data.dto.product.allergenNatureFrLabel
import fr.rallelix.mcdplus.data.restaurant.MetanumDto
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import java.time.DayOfWeek

class RestaurantPredicateLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The mapper argument is not stored, and this constructor always selects kind 8.
     */
    constructor(mapper: RestaurantScheduleMapper) : this(8)

    override fun invoke(o: Any?): Any? = when (kind) {
        // no-op callbacks
        0, 1, 2, 11, 12, 13, 14, 15, 16, 28 -> Unit
        // Keys are compared as strings, so an Int key of 3 matches only a ref equal to "3".
        3 -> {
            val key = (o as MetanumDto).key
            FacilityType.allExceptUnknown().map { it.ref }.contains(key.toString())
        }
        4 -> {
            val key = (o as MetanumDto).key
            DalleBex.entries.map { it.facilityRef() }.contains(key.toString())
        }
        5 -> (o as MetanumDto).value == "1"
        // Accepts 1 to 7, the only numbers DayOfWeek.of in kind 8 takes.
        6 -> (o as MetanumDto).key in 1..7
        7 -> (o as MetanumDto).value.isNullOrBlank()
        8 -> {
            val dto = o as MetanumDto
            // A null value throws here. For "08:00 - 22:00" the parts are "08:00" and "22:00".
            // With no separator, first and last are the same string, so the open and close times
            // are equal.
            val parts = dto.value!!.split(" - ")
            val day = DayOfWeek.of(dto.key)
            val open = RestaurantScheduleMapper.toZonedDateTime(parts.first(), day)
            val close = RestaurantScheduleMapper.toZonedDateTime(parts.last(), day)
            DayBusinessHour(open, close)
        }
        9 -> allergenNatureEnLabel(o as AllergenNatureDto)
        10 -> allergenNatureFrLabel(o as AllergenNatureDto)
        17 -> {
            val selection = o as r2.m0_2
            val text = selection.g.b
            // Only the low 32 bits of f are kept, as an int offset into the text.
            val end = (selection.f and 0xffffffffL).toInt()
            // offset of the character boundary before the cursor, or -1
            val previousOffset = if (end > 0) {
                val breakFinder = g2.r0_2.t()
                if (breakFinder == null) {
                    // Falls back to stepping back one code point when there is no break finder or
                    // it returns a negative boundary.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val boundary = breakFinder.b(end - 1, text)
                    if (boundary < 0) Character.offsetByCodePoints(text, end, -1) else boundary
                }
            } else {
                -1
            }
            if (previousOffset != -1) {
                // The first argument is the distance moved back. With the cursor at 5 and the
                // previous boundary at 3, this passes 2 and 0.
                e5.g_2((selection.f and 0xffffffffL).toInt() - previousOffset, 0)
            } else {
                null
            }
        }
        18 -> {
            val selection = o as r2.m0_2
            val text = selection.g.b
            // A result of -1 means there is no following boundary, and the kind returns null.
            val followingOffset = g2.r0_2.p((selection.f and 0xffffffffL).toInt(), text)
            if (followingOffset != -1) {
                e5.g_2(0, followingOffset - (selection.f and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        19 -> {
            val selection = o as r2.m0_2
            // Kinds 19 to 22 return null whenever the selection method returns null. Kinds 19 and
            // 21 measure backward, and kinds 20 and 22 measure forward.
            selection.e()?.let { offset -> e5.g_2((selection.f and 0xffffffffL).toInt() - offset, 0) }
        }
        20 -> {
            val selection = o as r2.m0_2
            selection.d()?.let { offset -> e5.g_2(0, offset - (selection.f and 0xffffffffL).toInt()) }
        }
        21 -> {
            val selection = o as r2.m0_2
            selection.c()?.let { offset -> e5.g_2((selection.f and 0xffffffffL).toInt() - offset, 0) }
        }
        22 -> {
            val selection = o as r2.m0_2
            selection.b()?.let { offset -> e5.g_2(0, offset - (selection.f and 0xffffffffL).toInt()) }
        }
        23 -> {
            val saved = o as List<*>
            // The saved list holds the Float at index 0 and the vertical flag at index 1.
            val orientation = if (saved[1] as Boolean) t1.j1_2.Vertical else t1.j1_2.Horizontal
            g2.r1_2(orientation, saved[0] as Float)
        }
        24 -> {
            val range = o as AnnotatedString.Range<*>
            val styles = (range.item as? LinkAnnotation)?.styles
            if (styles != null &&
                (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)
            ) {
                // When a link has only focused, hovered or pressed styles, an empty SpanStyle is
                // added over the same start and end.
                val linkStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                listOf(range, AnnotatedString.Range(linkStyle, range.start, range.end))
            } else {
                // Ranges that are not links, or links with no style at all, pass through
                // unchanged.
                listOf(range)
            }
        }
        25 -> {
            (o as w4.b0_2).a(w4.x_2.A, Unit)
            Unit
        }
        26 -> ThrowableHolder(o as Throwable)
        27 -> o
        else -> Unit
    }
}

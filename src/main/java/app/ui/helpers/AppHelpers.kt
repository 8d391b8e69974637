/*
 * Shows a cancellation-error alert from a Fragment, builds a v_2 from alternating header names and
 * values, and wraps results of p_2.a in hb.a_2 or hb.b_2 objects. The header path copies and trims
 * the strings, passes each name/value pair to s.b and s.c, then hands the trimmed copy to v_2. The
 * data builders differ only in the source, scale factor, f_2 or dj.a_2 value, final flag and the
 * integer tag (0, 1, 2, 3 or 5) they pass on. alignEntries also merges mismatched float arrays in
 * each list element onto one shared sorted set of positions.
 */
package app.ui.helpers

import androidx.fragment.app.Fragment

import alert.AlertData
import app.dialog2.showEventMessage

import app.ui3.t7_2

import com.md.mcdonalds.gomcdo.R

import animation.lottie.f_2
import animation.lottie.p_2

import kp.s

import mb.h_2

import app.http.v_2

fun Fragment.showErrorAlert() {
    t7_2.b(this).j()
    // Show the order cancellation error dialog
    this.showEventMessage(
        AlertData(
            message = context!!.resources.getString(R.string.error_cancel_order),
            title = null,
            actionLabel = context!!.resources.getString(R.string.error_generic_buttons_ok),
            iconRes = R.drawable.ic_alert
        )
    )
}

fun buildHeaders(vararg pairs: String): v_2 {
    // An odd count such as ("a", "1", "b") throws IllegalArgumentException before anything is
    // copied.
    require(pairs.size % 2 == 0) { "Expected alternating header names and values" }
    // Trimming happens on this copy, so the caller's array keeps its original strings.
    val namesAndValues = pairs.copyOf() as Array<String>
    for (i in namesAndValues.indices) {
        require(namesAndValues[i] != null) { "Headers cannot be null" }
        val toTrimmedString = namesAndValues[i].trim()
        namesAndValues[i] = toTrimmedString
    }
    // Empty input skips the pair loop and yields a v_2 over an empty array.
    if (namesAndValues.isNotEmpty()) {
        for (i in namesAndValues.indices step 2) {
            val name = namesAndValues[i]
            // i + 1 stays in range because the size was checked to be even.
            val value = namesAndValues[i + 1]
            s.b(name)
            s.c(value, name)
        }
    }
    val headers = v_2(namesAndValues)
    return headers
}

fun createLineData(partner: lb.d_2, code: ab.a_2): hb.a_2 {
    val value = p_2.a(partner, code, 1.0f, f_2.b, false);
    return hb.a_2(value, 0)
}

fun createBarData(cls: lb.c_2, code: ab.a_2, useScale: Boolean): hb.b_2 {
    val floatProperty: Float = 1.0f
    // With useScale false the factor stays 1.0f.
    val device: Float = if (useScale) h_2.c() else floatProperty
    val value = p_2.a(cls, code, device, f_2.c, false)
    return hb.b_2(value, 5)
}

fun alignEntries(partner: lb.d_2, code: ab.a_2, count: Int): hb.a_2 {
    // The count is stored in field a of this object, which is passed where the other builders pass
    // an f_2 value.
    val colorProperty = dj.a_2()
    colorProperty.a = count
    val list = p_2.a(partner, code, 1.0f, colorProperty, false)
    for (index in list.indices) {
        val keyframe = list[index]
        val first = keyframe.b
        val second = keyframe.c
        // Elements are left unchanged when either side is null or both arrays already have the
        // same length.
        if (first == null || second == null || first.a.size == second.a.size) {
            // Nothing to merge
        } else {
            // Example: first.a = [0, 0.5, 1] and second.a = [0, 1] give sorted [0, 0, 0.5, 1, 1],
            // which is reduced to [0, 0.5, 1].
            val length = first.a.size + second.a.size
            val merged = FloatArray(length)

            // Copy first array into first part of merged
            first.a.copyInto(merged, 0, 0, first.a.size)
            // Copy second array into second part of merged
            second.a.copyInto(merged, first.a.size, 0, second.a.size)
            // Sort the entire array
            merged.sort()

            // Remove duplicates
            var last: Float = Float.NaN
            var unique = 0
            // last starts as NaN, and NaN never equals any value, so the first element is always
            // kept.
            for (j in 0 until length) {
                if (merged[j] != last) {
                    merged[unique] = merged[j]
                    ++unique
                    last = merged[j]
                }
            }
            val positions = merged.copyOfRange(0, unique)
            // Both sides are rebuilt from the same positions, so the new element's two arrays have
            // matching lengths.
            list[index] = nb.a_2(first.b(positions), second.b(positions))
        }
    }
    return hb.a_2(list, 1)
}

fun createScatterData(cls: lb.c_2, code: ab.a_2): hb.a_2 {
    val value = p_2.a(cls, code, 1.0f, f_2.d, false)
    return hb.a_2(value, 2)
}

fun createCandleData(partner: lb.d_2, code: ab.a_2): hb.a_2 {
    // Unlike the line builder, this one always uses the h_2.c() scale and passes true.
    val value = p_2.a(partner, code, h_2.c(), f_2.f, true)
    return hb.a_2(value, 3)
}

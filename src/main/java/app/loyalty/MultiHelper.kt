/*
 * Groups several unrelated callback implementations in one class. They cover an edit filter that
 * formats and length-limits text, typeface choice by font weight, number conversions, a summary
 * for text preferences, a module-install failure logger, and a flag reader picked by kind. kind is
 * fixed at construction and read only by zza. The companion holds one preset per kind from 9 to 16
 * and the shared createTypeface helper.
 */
package app.loyalty

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.ui2.gg_2
import app.ui2.u1_2
import app.ui2.v1_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.q7_2
import com.md.mcdonalds.gomcdo.R
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared implementation of several callbacks; [kind] selects the flag that [zza] reads.
 */
class MultiHelper(val kind: Int) : o.u_2, d5.z_2, e8.c_2, je.c_2, k00.v_2, ln.t_2, lp.g_2, rn.f_2, pm0.f_2,
    td.q_2, z7.a_2 {

    /**
     * Filters an edit in stages. Identical text returns value as is, and deletion keeps only a
     * recomputed selection. Otherwise the text goes through formatText, and the edit is rejected
     * by returning oldValue. Example with maxLength 5 and clearFocusWhenFull: typing a fifth digit
     * after "1234" with the caret at 5 gives a 5-character result, so a70.c_2 with focusManager is
     * launched on coroutineScope.
     */
    override fun a(
        oldValue: e5.z_2,
        value: e5.z_2,
        formatText: (String) -> String,
        focusManager: u3.l,
        coroutineScope: CoroutineScope,
        maxLength: Int?,
        clearFocusWhenFull: Boolean,
        getNewSelection: (String, String, z4.p0) -> z4.p0,
    ): e5.z_2 {
        val selection = value.b
        val oldText = oldValue.a.b
        val newText = value.a.b
        if (oldText == newText) {
            return value
        }
        // On deletion only the selection is recomputed.
        if (oldText.length > newText.length) {
            return e5.z_2.b(value, null, getNewSelection(oldText, newText, z4.p0(selection)).a, 5)
        }
        val formatted = formatText(newText)
        // && binds tighter than ||, so reverting happens for an over-long result or for a
        // formatter that dropped characters; a null maxLength disables only the length check.
        if (maxLength != null && formatted.length > maxLength || formatted.length < newText.length) {
            return oldValue
        }
        if (clearFocusWhenFull) {
            val length = formatted.length
            if (maxLength != null && length == maxLength) {
                // The selection start sits in the upper 32 bits of the packed range.
                if ((selection shr 32).toInt() == maxLength) {
                    coroutineScope.launch(block = a70.c_2(focusManager, null, 27))
                }
            }
        }
        // The formatted text replaces what was typed, and the selection is recomputed against it,
        // so characters inserted by formatting move the caret as getNewSelection decides.
        return e5.z_2.a(value, formatted, getNewSelection(oldText, formatted, z4.p0(selection)).a, 4)
    }

    override fun b(l: o.l, z: Boolean) {
    }

    override fun c(fontStyle: Int, fontWeight: d5.t_2): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun d(): pm0.g_2 {
        return pm0.b_2.e
    }

    override fun e(number: Number): Number {
        return gg_2.c(number)
    }

    override fun f(loader: ClassLoader, file: File, file1: File, z: Boolean): Boolean {
        return u1_2.c(loader, file, file1, z, es.b_2(17), "path", g10.e_2(17))
    }

    override fun g(loader: ClassLoader, set: HashSet<*>) {
        v1_2.c(loader, set, g10.d_2(17))
    }

    /**
     * The cast throws ClassCastException for any other preference type, and null or empty text
     * shows the not_set string instead.
     */
    override fun h(preference: Preference): CharSequence? {
        val textPreference = preference as EditTextPreference
        val text = textPreference.text
        if (TextUtils.isEmpty(text)) {
            return textPreference.a.getString(R.string.not_set)
        }
        return text
    }

    override fun j(number: Number): pm0.g_2 {
        return pm0.b_2(gg_2.c(number))
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
     * 0.1000000000000000055511151231257827…; NaN or an infinity throws NumberFormatException.
     */
    override fun k(d: Double): Number {
        return BigDecimal(d)
    }

    override fun l(o1: Any?) {
    }

    /**
     * Integer division gives a weight class: 100 gives 1 and thin, 300 gives 3 and light, 500
     * gives 5 and medium, and 900 gives 9 and black. 400, 600, 700 and classes outside 0 to 10
     * give plain sans-serif.
     */
    override fun m(fontFamily: d5.v_2, fontWeight: d5.t_2, fontStyle: Int): Typeface {
        val weightClass = fontWeight.a / 100
        val fontFamilyName = when {
            weightClass >= 0 && weightClass < 2 -> "sans-serif-thin"
            weightClass >= 2 && weightClass < 4 -> "sans-serif-light"
            weightClass == 4 -> "sans-serif"
            weightClass == 5 -> "sans-serif-medium"
            weightClass >= 6 && weightClass < 8 -> "sans-serif"
            weightClass >= 8 && weightClass < 11 -> "sans-serif-black"
            else -> "sans-serif"
        }

        var typeface: Typeface? = null
        if (fontFamilyName.length != 0) {
            val candidate = createTypeface(fontFamilyName, fontWeight, fontStyle)
            // Accept the candidate only if it differs from the default typefaces
            if (candidate != Typeface.create(Typeface.DEFAULT, org.ojalgo.array.a_2.a(fontStyle, fontWeight)) &&
                candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }

        // A family that resolved to a default typeface counts as unavailable, so plain sans-serif
        // is requested instead.
        if (typeface == null) {
            return createTypeface("sans-serif", fontWeight, fontStyle)
        }
        return typeface
    }

    override fun n() {
    }

    override fun o(i: Int, o1: Any?) {
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    override fun p(): pm0.g_2 {
        return pm0.b_2.f
    }

    override fun q(l: o.l): Boolean {
        return false
    }

    override fun r(d: Double): pm0.g_2 {
        return pm0.b_2(d)
    }

    override fun z(factory: td.v_2): td.p_2 {
        return ud.b_2(factory.b(td.f_2::class.java, InputStream::class.java))
    }

    /**
     * Kinds 10 and 13 narrow the stored Long with toInt, keeping only its low 32 bits. Every kind
     * other than 9 to 15, including 16, takes the else branch. Each cast throws ClassCastException
     * if the stored value has another type.
     */
    override fun zza(): Any? {
        when (kind) {
            9 -> {
                l7_2.b.a.a as m7_2
                val booleanValue = n7_2.a.b() as Boolean
                return booleanValue
            }
            10 -> {
                ln.z_2.a
                f7_2.b.get()
                return (h7.q0.b() as Long).toInt()
            }
            11 -> {
                ln.z_2.a
                f7_2.b.get()
                return h7.R.b() as Long
            }
            12 -> {
                ln.z_2.a
                f7_2.b.get()
                return h7.t0.b() as Long
            }
            13 -> {
                ln.z_2.a
                f7_2.b.get()
                return (h7.s.b() as Long).toInt()
            }
            14 -> {
                ln.z_2.a
                f7_2.b.get()
                return h7.k.b() as String?
            }
            15 -> {
                ln.z_2.a
                m8_2.b.a.a as n8_2
                return o8_2.a.b() as Boolean
            }
            else -> {
                ln.z_2.a
                o7_2.b.a.a as p7_2
                return q7_2.b.b() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var cachedInstance: MultiHelper? = null

        @JvmField
        var cachedSecondaryInstance: MultiHelper? = null

        @JvmField
        val BOOLEAN_FLAG = MultiHelper(9)

        @JvmField
        val INT_FLAG = MultiHelper(10)

        @JvmField
        val LONG_FLAG = MultiHelper(11)

        @JvmField
        val SECOND_LONG_FLAG = MultiHelper(12)

        @JvmField
        val SECOND_INT_FLAG = MultiHelper(13)

        @JvmField
        val STRING_FLAG = MultiHelper(14)

        @JvmField
        val SECOND_BOOLEAN_FLAG = MultiHelper(15)

        @JvmField
        val THIRD_BOOLEAN_FLAG = MultiHelper(16)

        /**
         * Style 0, weight d5.t_2.h and no family return the shared Typeface.DEFAULT object itself.
         * Otherwise the style comes from org.ojalgo.array.a_2.a: a non-empty name uses
         * Typeface.create, while null or empty uses Typeface.defaultFromStyle.
         */
        @JvmStatic
        fun createTypeface(fontFamilyName: String?, fontWeight: d5.t_2, fontStyle: Int): Typeface {
            if (fontStyle == 0 && fontWeight == d5.t_2.h && (fontFamilyName == null || fontFamilyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val style = org.ojalgo.array.a_2.a(fontStyle, fontWeight)
            if (fontFamilyName != null && fontFamilyName.length != 0) {
                return Typeface.create(fontFamilyName, style)
            }
            return Typeface.defaultFromStyle(style)
        }
    }
}

/*
 * Small helpers for integer scaling, list hashing and building strings. Each string helper appends
 * its arguments in a fixed order, which is not always the order of the parameters.
 */
package app.handlers

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment

object SpecialEffectsUtil {
    /**
     * Division comes first, so the remainder is lost. For example (7, 2, 3, 1) gives 7/2=3, 3*3=9,
     * 9+1=10. A divisor of 0 throws ArithmeticException.
     */
    fun scaleAndOffset(value: Int, divisor: Int, factor: Int, offset: Int): Int =
        value / divisor * factor + offset

    /**
     * Multiplication comes first. For example (7, 3, 2, 1) gives 21/2=10, then 11. The product can
     * overflow Int.
     */
    fun computeScaledOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int =
        value * factor / divisor + offset

    /**
     * The list hash depends on the elements and their order, and the sum and product wrap on
     * overflow.
     */
    fun hashSeeded(seed: Int, multiplier: Int, items: List<Any?>): Int =
        (items.hashCode() + seed) * multiplier

    @JvmStatic
    fun appendLong(value: Long, text: String): String {
        val sb = StringBuilder(text)
        sb.append(value)
        return sb.toString()
    }

    /**
     * This mutates the caller's builder and returns all of its contents, including anything it
     * held before.
     */
    fun appendLongAndString(value: Long, text: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun appendUri(uri: Uri, text: String): String {
        val sb = StringBuilder(text)
        sb.append(uri)
        return sb.toString()
    }

    fun appendFragment(fragment: Fragment, text: String, suffix: String): String {
        val sb = StringBuilder(text)
        sb.append(fragment)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * Class.toString adds a "class " or "interface " prefix, unlike appendClassNameOf, which uses
     * getName alone.
     */
    fun appendClassName(type: Class<*>, text: String): String {
        val sb = StringBuilder(text)
        sb.append(type)
        return sb.toString()
    }

    fun appendClassNameOf(obj: Any, text: String): String {
        val cls = obj.javaClass
        val name = cls.getName()
        return text + name
    }

    fun concatFour(first: String, second: String, third: String, fourth: String): String =
        first + second + third + fourth

    /**
     * The builder is returned so that the caller can keep appending.
     */
    fun startBuilder(count: Int, text: String, suffix: String): StringBuilder {
        val sb = StringBuilder(text)
        sb.append(count)
        sb.append(suffix)
        return sb
    }

    /**
     * The output order is text, first, second, count, third. For example ("a", "b", 3, "c", "d")
     * gives "abc3d".
     */
    fun buildMessage(
        text: String,
        first: String,
        count: Int,
        second: String,
        third: String,
    ): StringBuilder {
        val sb = StringBuilder(text)
        sb.append(first)
        sb.append(second)
        sb.append(count)
        sb.append(third)
        return sb
    }

    fun appendFormattedLong(value: Long, text: String, builder: StringBuilder) {
        // The value becomes a ULong wrapped in a Compose Color, so the builder receives Color's
        // text form, not the number.
        builder.append(Color(value.toULong()))
        builder.append(text)
    }

    fun appendBooleanFields(
        builder: StringBuilder,
        first: String,
        second: String,
        flag: Boolean,
        third: String,
    ) {
        builder.append(first)
        builder.append(second)
        builder.append(flag)
        builder.append(third)
    }

    fun appendIntField(
        builder: StringBuilder,
        flag: Boolean,
        text: String,
        count: Int,
        suffix: String,
    ) {
        builder.append(flag)
        builder.append(text)
        builder.append(count)
        builder.append(suffix)
    }

    fun appendBoolPair(
        builder: StringBuilder,
        flag: Boolean,
        text: String,
        flag2: Boolean,
        suffix: String,
    ) {
        // Booleans append as true or false, so (true, " / ", false, ";") adds "true / false;".
        builder.append(flag)
        builder.append(text)
        builder.append(flag2)
        builder.append(suffix)
    }
}

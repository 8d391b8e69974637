/*
 * Collects small stateless helpers: integer codes mapped to booleans, indices or names, arithmetic
 * and string joins, a date parse, and wrappers that build and register entries on a module
 * builder. No method keeps state between calls, so they can be called in any order.
 */
package app.util2

import android.content.Context
import fr.rallelix.mcdplus.data.loyalty.model.mapper.fidDateFormatter
import java.time.ZonedDateTime
import kotlin.reflect.KClass

object Helpers {

    /**
     * Only state 2 is active; 1 and 3 through 10 are inactive, and any value outside 1..10 throws
     * NullPointerException, so callers must pass a code from that range.
     */
    fun isActiveState(state: Int): Boolean {
        return when (state) {
            1 -> false
            2 -> true
            3, 4, 5, 6, 7, 8, 9, 10 -> false
            else -> throw NullPointerException()
        }
    }

    /**
     * Returns 1 through 4 unchanged and throws NullPointerException for any other index, such as 0
     * or 5.
     */
    fun normalizeIndex(index: Int): Int {
        return when (index) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * Int arithmetic wraps on overflow instead of failing, so large products can come out
     * negative.
     */
    fun hashCombine(value: Double, hash1: Int, multiplier: Int): Int {
        return (value.hashCode() + hash1) * multiplier
    }

    fun lengthOffset(base: Int, str: String, offset: Int): Int {
        return base + str.length + offset
    }

    fun getStringResource(context: Context, defaultValue: String, resId: Int): String {
        return context.resources.getString(resId)
    }

    /**
     * The list is appended through its toString, so prefix "a", list [1, 2] and suffix "b" give
     * "a[1, 2]b".
     */
    fun joinWithList(prefix: String, suffix: String, list: List<*>): String {
        val sb = StringBuilder(prefix)
        sb.append(list)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendPrefixed(value: StringBuilder, prefix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(value)
        return sb.toString()
    }

    /**
     * Appends to the caller's builder, so sb keeps the parts after return, and the result is its
     * whole content, not only the new parts.
     */
    fun appendAll(sb: StringBuilder, part1: String, part2: Char, part3: ql0.a_2): String {
        sb.append(part1)
        sb.append(part2)
        sb.append(part3)
        return sb.toString()
    }

    /**
     * Booleans are appended as "true" or "false": true, "x", false, "y" on an empty builder give
     * "truexfalsey".
     */
    fun appendFlags(sb: StringBuilder, flag1: Boolean, part: String, flag2: Boolean, part2: String): String {
        sb.append(flag1)
        sb.append(part)
        sb.append(flag2)
        sb.append(part2)
        return sb.toString()
    }

    /**
     * Text that does not match fidDateFormatter throws DateTimeParseException.
     */
    fun parseZonedDateTime(iso: String, dummy: String): ZonedDateTime {
        return ZonedDateTime.parse(iso, fidDateFormatter)
    }

    /**
     * createBinding and createBindingWithEntry build the same scope from the builder and
     * definition, pass it with block to an.sc.b, then return it.
     */
    fun createBinding(
        moduleBuilder: ml0.a_2,
        definition: kl0.a_2,
        block: Function1<jl0.d_2, Unit>
    ): jl0.d_2 {
        val scope = jl0.d_2(moduleBuilder, definition)
        an.sc.b(scope, block)
        return scope
    }

    fun createBindingWithEntry(
        moduleBuilder: ml0.a_2,
        definition: kl0.e_2,
        block: Function1<jl0.d_2, Unit>
    ): jl0.d_2 {
        val scope = jl0.d_2(moduleBuilder, definition)
        an.sc.b(scope, block)
        return scope
    }

    /**
     * The addFirst and addSecond variants wrap the bean definition with 0 in different entry types
     * and register it; the AndReturn forms return a new ql0.b_2 built from name instead of the
     * entry.
     */
    fun addFirstEntry(beanDefinition: jl0.a_2, moduleBuilder: ml0.a_2): kl0.a_2 {
        val entry = kl0.a_2(beanDefinition, 0)
        moduleBuilder.a(entry)
        return entry
    }

    fun addSecondEntry(beanDefinition: jl0.a_2, moduleBuilder: ml0.a_2): kl0.e_2 {
        val entry = kl0.e_2(beanDefinition, 0)
        moduleBuilder.a(entry)
        return entry
    }

    /**
     * The exception is returned, not thrown, after state and forced are passed to the composer.
     */
    fun rejectWithState(composer: a3.y_2, state: Int, forced: Boolean): NoWhenBranchMatchedException {
        composer.Y(state)
        composer.q(forced)
        return NoWhenBranchMatchedException()
    }

    fun getClassReference(
        scope: tl0.a_2,
        prop1: String,
        prop2: pl0.a_2,
        prop3: String,
        classRef: Class<*>
    ): KClass<*> {
        return classRef.kotlin
    }

    fun wrapWithHandler(handlerData: p3.i_2, modifier: p3.r_2): p3.r_2 {
        return modifier.i(x1.h0_2(handlerData))
    }

    fun addFirstAndReturn(beanDef: jl0.a_2, moduleBuilder: ml0.a_2, name: String): ql0.b_2 {
        val entry = kl0.a_2(beanDef, 0)
        moduleBuilder.a(entry)
        return ql0.b_2(name)
    }

    fun appendClassName(kClass: KClass<*>, sb: StringBuilder, delimiter: Char) {
        sb.append(vl0.a_2.a(kClass))
        sb.append(delimiter)
    }

    fun addSecondAndReturn(beanDef: jl0.a_2, moduleBuilder: ml0.a_2, name: String): ql0.b_2 {
        val entry = kl0.e_2(beanDef, 0)
        moduleBuilder.a(entry)
        return ql0.b_2(name)
    }

    /**
     * All four name lookups share one rule: unknown codes, including 0, give the text "null", not
     * a null reference.
     */
    fun getStopReasonName(reason: Int): String {
        return when (reason) {
            1 -> "STOP_REASON_UNSPECIFIED"
            2 -> "MEMORY_EXCEEDED"
            3 -> "PERFORMANCE_IMPACT"
            4 -> "MISSING_SCREENVIEW"
            5 -> "OPT_OUT"
            6 -> "TRACKING_PAUSED"
            7 -> "TRACKING_DISABLED"
            8 -> "AUTOSTART_DISABLED"
            9 -> "APP_VERSION_BLOCKED"
            10 -> "CONDITIONS_NOT_FULLFILLED"
            else -> "null"
        }
    }

    fun getStateName(state: Int): String {
        return when (state) {
            1 -> "INITIALIZING"
            2 -> "IDLING"
            3 -> "DISABLED"
            4 -> "ENABLED"
            5 -> "ERROR_ENCODER"
            6 -> "ERROR_SOURCE"
            else -> "null"
        }
    }

    fun getReleaseStateName(state: Int): String {
        return when (state) {
            1 -> "NOT_INITIALIZED"
            2 -> "INITIALIZING"
            3 -> "PENDING_RELEASE"
            4 -> "READY"
            5 -> "RELEASED"
            else -> "null"
        }
    }

    fun getStreamingModeName(mode: Int): String {
        return when (mode) {
            1 -> "ACTIVE_STREAMING"
            2 -> "ACTIVE_NON_STREAMING"
            3 -> "INACTIVE"
            else -> "null"
        }
    }
}

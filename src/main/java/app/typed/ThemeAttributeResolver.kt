package app.typed

import android.util.TypedValue

/**
 * TypedValue holders reused when theme attributes are resolved: one for the main thread, used
 * without a lock, and one that other threads share and must lock while they use it.
 */
object ThemeAttributeResolver {
    val mainThreadValue = TypedValue()

    val sharedValue = TypedValue()

    /** The error text for an attribute that resolved to another type than the expected one. */
    fun unexpectedTypeMessage(typedValue: TypedValue, expectedType: String): String =
        "Expected $expectedType attribute but got type 0x${Integer.toHexString(typedValue.type)}: $typedValue"
}

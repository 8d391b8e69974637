/*
 * Wraps a Locale so equality, hashing and text go through its BCP 47 language tag; two separate
 * Locale objects both tagged en-US compare equal.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is LocaleWrapper -> false
            this === other -> true
            else -> locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}

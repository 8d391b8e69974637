package text

/**
 * The shrinker's outlined piece of the generated `toString` of a class with one Boolean property:
 * the text before the value, the value, the text after it. Written from its callers
 * (`app.parcel.EmailSent`: `wrap("EmailSent(success=", ")", success)` gives "EmailSent(success=true)";
 * the payment complete-information arguments do the same).
 */
object ToStringHelper {
    @JvmStatic
    fun wrap(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
}

package app.text

/**
 * The text [template] with [ref] put in its placeholder (String.format): the payment login's field description takes
 * the mark ("*") that flags the required field this way. Inferred from its one caller, which passes a string resource
 * and the mark.
 */
fun formatExternalRef(template: String, ref: String): String = template.format(ref)

package detail

/**
 * An item of a detail list. A click on it hands on either the value its content refers to, or its
 * primary and secondary values together.
 */
class DetailItem(
    val content: Content,
    val primary: Any?,
    val secondary: Any?,
) {
    /** What the item shows; reference points at the value a click hands on. */
    class Content(val reference: Reference)

    class Reference(val value: Any?)
}

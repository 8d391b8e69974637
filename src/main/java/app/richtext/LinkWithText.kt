package app.richtext

import kotlin.jvm.functions.Function0

/**
 * A clickable link given by its text.
 *
 * @property linkText The text of the link.
 * @property onLinkClicked The action to perform when the user taps the link.
 * @property type The [LinkType] of the link, always [LinkType.URL].
 */
data class LinkWithText private constructor(
    val linkText: String,
    val onLinkClicked: Function0<Unit>,
    val type: LinkType,
) : ComposeBase() {
    /**
     * Callers in this module get LinkType.URL through this constructor without choosing a type.
     */
    internal constructor(
        linkText: String,
        onLinkClicked: Function0<Unit>,
    ) : this(linkText, onLinkClicked, LinkType.URL)
}

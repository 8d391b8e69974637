package app.richtext

import androidx.annotation.StringRes
import kotlin.jvm.functions.Function0

/**
 * A clickable link which is localized in the resources.
 *
 * @property linkTextRes The String resource of the link.
 * @property onLinkClicked The action to perform when the user taps the link.
 * @property type The [LinkType] of the resource. The default is [LinkType.URL].
 */
data class LinkWithResource @JvmOverloads constructor(
    @StringRes val linkTextRes: Int,
    val onLinkClicked: Function0<Unit>,
    val type: LinkType = LinkType.URL,
) : ComposeBase()

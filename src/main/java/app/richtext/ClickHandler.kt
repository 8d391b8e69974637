package app.richtext

import kotlin.jvm.functions.Function0
import textlayout.TextLink

/**
 * Holder for the different types of onClick events that can come from text
 */
class ClickHandler(private val target: Any, private val kind: Int) {

    /**
     * Kinds 0 and 1 expect a LinkWithText target. Any other kind expects a plain Function0.
     */
    fun onAction(link: TextLink) {
        when (kind) {
            0 -> (target as LinkWithText).onLinkClicked.invoke()
            1 -> (target as LinkWithText).onLinkClicked.invoke()
            else -> (target as Function0<*>).invoke()
        }
    }
}

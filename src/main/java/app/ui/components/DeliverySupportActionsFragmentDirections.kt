package app.ui.components

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * Directions from the delivery support actions screen (Safe Args form). Written: the class existed
 * nowhere; its one call, app.delivery.cgu.showContentSheet(content), opens a sheet showing [content] (the
 * callers pass a message text). Only that action: its id is in ids_delivery_support.xml; no nav graph defines the
 * action or a content sheet destination yet (lead).
 */
class DeliverySupportActionsFragmentDirections private constructor() {

    private data class NavigateToContentSheet(val content: String) : NavDirections {
        override val actionId: Int get() = R.id.navigateToContentSheet

        override val arguments: Bundle get() = Bundle().apply { putString("content", content) }
    }

    companion object {
        fun navigateToContentSheet(content: String): NavDirections = NavigateToContentSheet(content)
    }
}

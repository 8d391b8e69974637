package app.legals

import fr.rallelix.mcdplus.domain.contentstack.models.ColdContentDomain
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState

/**
 * A legal page once its content is loaded. Written from its readers (app.ui2.ColdContentComposables shows the first
 * page's rich text of [domain]; no file holds the class).
 */
class LoadedState(val domain: ColdContentDomain?) : ColdContentState() {
    override fun toString(): String = "Loaded(domain=$domain)"
}

package app.preorder

import app.order.preorder.PreOrderContext
import app.register.LazyServices
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the customer's pre-order for the session: [current] in memory, stored under
 * [AppPreferencesStore.PRE_ORDER] in [preferences]. Koin builds one (app.di.DefinitionFactory2
 * kind 1) and hands it out as the PreOrderContext that OrderRef and PreOrderAccessor hold; the
 * order submitter and the logout clear empty both copies.
 * Written: the class exists nowhere (imported as app.preorder, app.order.state and
 * preorder.cache.PreOrderHolder: one class). Only the members its callers read are here; the
 * constructor is the one the Koin definition calls (scope and dispatchers are kept for the
 * holder's own work, which no caller shows).
 */
class PreOrderHolder(
    val scope: CoroutineScope,
    val dispatchers: LazyServices,
    val preferences: AppPreferencesStore,
) : PreOrderContext {

    /** The pre-order being built, null when there is none. */
    var current: PreOrder? = null
}

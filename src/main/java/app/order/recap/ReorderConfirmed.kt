package app.order.recap

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.order.model.Order

/** The recap's reorder, confirmed for [order] (OrderRecapSuspendAction step 2 builds it, the fragment reads it). */
data class ReorderConfirmed(val order: Order) : PersonalizeBase()

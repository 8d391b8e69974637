/*
 * Event value carrying an untyped missing-products list; data class equality compares that list.
 */
package app.order.state

import app.common.mvi.PersonalizeBase

data class ReorderConfirmed(
    val missingProducts: List<*>
) : PersonalizeBase()

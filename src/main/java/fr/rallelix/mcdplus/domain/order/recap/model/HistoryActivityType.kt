/*
 * Lists the exact strings History.type is compared against.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

enum class HistoryActivityType(
    val value: String
) {
    EARN("EARN"),
    BURN("BURN"),
    DELETION("DELETION")
}

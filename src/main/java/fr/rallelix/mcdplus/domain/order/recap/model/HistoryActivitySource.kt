/*
 * Lists the substrings that EarnedAndBurnedPoints looks for inside History.source.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

enum class HistoryActivitySource(
    val value: String
) {
    ORDER("order"),
    BOOSTER("booster")
}

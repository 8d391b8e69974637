package app.ui2

import app.cart.CartChoice

/**
 * Sums cents over choices that are neither cost-inclusive nor offered, recursing into nested choices.
 * Nested totals are added once and not multiplied by the parent's quantity. For example, 150 cents
 * times quantity 2 plus one nested choice worth 50 gives 350. An empty list gives 0.
 */
fun List<CartChoice>.sumFees(): Int {
    val sum = filter { !it.costInclusive && !it.isOffered }
        .map { choice -> MoneyUtils.toCents(choice.unitPrice) * choice.quantity + choice.collectChoices().sumFees() }
        .sum()
    return sum
}

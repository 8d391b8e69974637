package loyalty.tokens

/**
 * toString labels this LoyaltyGameTokenPack; equality still compares all three fields.
 */
data class LoyaltyTokenPack(
    val id: String,
    val loyaltyPointsCost: Int,
    val tokenNumber: Int
) {
    // The id is shown wrapped, as its value class prints itself
    override fun toString(): String =
        "LoyaltyGameTokenPack(id=Id(value=$id), loyaltyPointsCost=$loyaltyPointsCost, tokenNumber=$tokenNumber)"
}

package app.loyalty2

/** Loyalty screen state: the loyalty data is loading (CombineFlowsLambda kind 3). */
class LoyaltyLoading private constructor() : LoyaltyState() {
    companion object {
        @JvmField
        val instance = LoyaltyLoading()
    }
}

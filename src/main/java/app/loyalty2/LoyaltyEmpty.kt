package app.loyalty2

/** Loyalty screen state: nothing to show: neither loading, not activated nor loaded (CombineFlowsLambda kind 3). */
class LoyaltyEmpty private constructor() : LoyaltyState() {
    companion object {
        @JvmField
        val instance = LoyaltyEmpty()
    }
}

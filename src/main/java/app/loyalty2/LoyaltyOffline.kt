package app.loyalty2

/** Loyalty screen state: the device is offline (CombineFlowsLambda kind 3). */
class LoyaltyOffline private constructor() : LoyaltyState() {
    companion object {
        @JvmField
        val instance = LoyaltyOffline()
    }
}

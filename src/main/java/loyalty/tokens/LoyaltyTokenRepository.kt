package loyalty.tokens

import app.di4.Result2

/**
 * The game token packs the member can buy with loyalty points, and their purchase. Only the calls
 * the loaders make are declared.
 */
interface LoyaltyTokenRepository {
    /** The packs on offer. */
    suspend fun fetchConvertedToken(): Result2<List<LoyaltyTokenPack>>

    /** Buys the pack [packId] for the member [userId]. */
    suspend fun purchaseToken(packId: String, userId: String): Result2<*>
}

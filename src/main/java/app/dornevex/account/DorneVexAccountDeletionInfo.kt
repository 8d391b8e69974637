/*
 * Pairs an account username with a balance that may be null.
 */
package app.dornevex.account

data class DorneVexAccountDeletionInfo(
    val username: String,
    val balance: Double?
)

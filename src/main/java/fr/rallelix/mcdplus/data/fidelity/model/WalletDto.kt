package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.domain.fidelity.model.Wallet

@JsonClass(generateAdapter = true)
data class WalletDto(
    val jwt: String? = null,
    val redirectUrl: String? = null,
    val saveUrl: String? = null,
) {
    /**
     * Only jwt reaches the domain model; redirectUrl and saveUrl are dropped here.
     */
    fun toDomain(): Wallet = Wallet(jwt)
}

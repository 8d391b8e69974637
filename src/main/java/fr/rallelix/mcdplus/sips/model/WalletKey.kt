package fr.rallelix.mcdplus.sips.model

import androidx.annotation.Keep

/**
 * Sips wallet key
 */
@Keep
data class WalletKey(

    val customerRef: String,
    val publicKeyValue: String,
    val redirectionData: String,
    val redirectionUrl: String,
    val redirectionVersion: String

)

// Stand-in for the SIPS in-app payment SDK's wallet payment mean (com.wl.sips.inapp.sdk, which no registry here
// serves): one card saved in a customer's wallet at the payment provider, with the fields that
// payment.cards.WalletCardRepository reads.
package com.wl.sips.inapp.sdk.pojo

import java.util.Date

data class WalletPaymentMeanData(
    val paymentMeanId: String,
    val maskedPan: String,
    val paymentMeanAlias: String,
    val paymentMeanBrand: String,
    val panExpiryDate: Date,
    val paymentMeanCoBadgingBrandList: List<String>?,
)

package app.base

import app.payment.checkout.InsufficientBalance
import app.payment.checkout.InvalidTransaction
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

// Adapters: PaymentErrorResources reads the meal-voucher account of these errors as `account`; the built classes
// hold it as `type`.
internal val InsufficientBalance.account: PaymentType.DorneVex.Account
    get() = type

internal val InvalidTransaction.account: PaymentType.DorneVex.Account
    get() = type

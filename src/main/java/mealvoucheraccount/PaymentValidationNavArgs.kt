package mealvoucheraccount

import app.payment.nav.toNavArgType as accountNavArgType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType

/** The meal-voucher account's navigation argument as PaymentValidationFragment calls it (app.payment.nav's extension). */
fun toNavArgType(account: PaymentType.DorneVex.Account): DorneVexAccountNavArgType = account.accountNavArgType()

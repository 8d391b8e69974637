package dornevex.registration.nav

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * As a data class, equality and hashing depend only on dorneVex.
 */
internal data class DorneVexRegistration(
    val dorneVex: PaymentType.DorneVex
) : AbstractCondition()

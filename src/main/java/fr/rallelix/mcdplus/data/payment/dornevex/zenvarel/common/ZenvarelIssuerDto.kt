/*
 * Lists the issuers a payload can name and converts each one to its domain payment type.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.common

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

@Keep
enum class ZenvarelIssuerDto {
    UP,
    BIMPLI,
    PLUXEE,
    ;

    internal fun toPaymentType(): PaymentType.DorneVex.Zenvarel {
        // There is no else branch, so a new constant won't compile until it is mapped.
        return when (this) {
            UP -> PaymentType.DorneVex.UpDejeuner
            BIMPLI -> PaymentType.DorneVex.Bimpli
            PLUXEE -> PaymentType.DorneVex.Pluxee
        }
    }
}

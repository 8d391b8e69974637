/*
 * Shared checks and payment helpers: two guards throw when a required value is null, one maps a
 * Card or WalletCard to a co-badging status string, and one renders a card expiry as digits.
 */
package app.ui3

import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.sips.model.MeanBrandStatus
import java.util.Locale
import kotlin.math.abs

public fun requireFieldSet(c: Class<*>, o: Any?) {
    if (o == null) {
        // The message starts with the class's canonical name, followed by " must be set".
        throw IllegalStateException(c.canonicalName + " must be set")
    }
}

public fun checkProvidesNotNull(o: Any?) {
    if (o == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

public fun PaymentInstrument.resolveBrandStatus(): String {
    if (this is Card) {
        val paymentMeanCoBadgingBrands = this.paymentMeanCoBadgingBrands
        val cardType = this.cardType
        val useBrandDefault = this.useBrandDefault
        // A status applies only when the card lists co-badging brands and has a type;
        // useBrandDefault then picks APPLIED_DEFAULT over APPLIED_HOLDER, while an empty brand
        // list or a null type gives NOT_APPLICABLE.
        return if (!paymentMeanCoBadgingBrands.isEmpty() && cardType != null) {
            (if (useBrandDefault) MeanBrandStatus.APPLIED_DEFAULT else MeanBrandStatus.APPLIED_HOLDER).value
        } else {
            MeanBrandStatus.NOT_APPLICABLE.value
        }
    }
    // WalletCard follows the same rule as Card, read from its own fields.
    if (this is WalletCard) {
        val paymentMeanCoBadgingBrands2 = this.paymentMeanCoBadgingBrands
        val cardType2 = this.cardType
        val useBrandDefault2 = this.useBrandDefault
        return if (!paymentMeanCoBadgingBrands2.isEmpty() && cardType2 != null) {
            (if (useBrandDefault2) MeanBrandStatus.APPLIED_DEFAULT else MeanBrandStatus.APPLIED_HOLDER).value
        } else {
            MeanBrandStatus.NOT_APPLICABLE.value
        }
    }
    // Any other instrument type yields an empty string.
    return ""
}

public fun Card.formatExpiry(): String {
    // Year and month are each zero-padded to two digits, so year 27 and month 3 give "2703"; a
    // year above 99 is not cut, so it prints in full.
    return String.format(Locale.getDefault(), "%02d%02d", abs(expiry.year), expiry.month.value)
}

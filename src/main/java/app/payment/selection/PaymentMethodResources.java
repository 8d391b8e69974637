/*
 * Maps payment instruments and card types to display resources: a drawable id for an icon and,
 * inside a Compose composition, a localized card label. getInstrumentIcon dispatches on the
 * instrument's concrete type. Card-based instruments go through getCardIconRes, and voucher-based
 * ones go through DorneVexLogos by their voucher type. A null or unrecognised card type falls back
 * to a generic icon and an unknown-method label instead of failing.
 */
package app.payment.selection;

import androidx.compose.runtime.Composer;

import app.payment.voucher.DorneVexLogos;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.payment.model.Ancv;
import fr.rallelix.mcdplus.domain.payment.model.Card;
import fr.rallelix.mcdplus.domain.payment.model.CardType;
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard;
import fr.rallelix.mcdplus.domain.payment.model.Free;
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount;
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;
import fr.rallelix.mcdplus.domain.payment.model.Paypal;
import fr.rallelix.mcdplus.domain.payment.model.WalletCard;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class PaymentMethodResources {
    /**
     * Null and every card type other than VISA, MASTERCARD or CB give the generic card drawable,
     * so a card with no known brand still gets an icon.
     */
    public static final int getCardIconRes(CardType cardType) {
        if (cardType == null) {
            return R.drawable.ic_payment_card_generic;
        }
        switch (cardType) {
            case VISA:
                return R.drawable.ic_payment_card_visa;
            case MASTERCARD:
                return R.drawable.ic_payment_card_mastercard;
            case CB:
                return R.drawable.ic_payment_card_cb;
            default:
                return R.drawable.ic_payment_card_generic;
        }
    }

    /**
     * Returns a boxed drawable id or null. Null comes back both for a null instrument and for
     * Free, which has no icon, so callers must handle null before using the id.
     */
    public static final Integer getInstrumentIcon(PaymentInstrument instrument) {
        if (instrument == null) {
            return null;
        }
        if (instrument instanceof Card) return getCardIconRes(((Card) instrument).getCardType());
        if (instrument instanceof WalletCard)
            return getCardIconRes(((WalletCard) instrument).getCardType());
        if (instrument instanceof Paypal) return R.drawable.ic_payment_paypal;
        if (instrument instanceof Ancv) return R.drawable.ic_payment_ancv;
        // ZenvarelCard and DorneVexAccount pick their logo by voucher type, not by card type.
        if (instrument instanceof ZenvarelCard)
            return DorneVexLogos.dorneVexLogo(((ZenvarelCard) instrument).getType());
        if (instrument instanceof DorneVexAccount)
            return DorneVexLogos.dorneVexLogo(((DorneVexAccount) instrument).getType());
        // Free is matched by equality with its single instance, not by instanceof. Any other
        // instrument type reaches the throw, so a new instrument kind added without a branch here
        // fails at runtime with NoWhenBranchMatchedException.
        if (instrument.equals(Free.INSTANCE)) return null;
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Chooses a string resource the same way getCardIconRes chooses a drawable, with the unknown
     * label for null and unlisted types. It then resolves the resource through the given composer,
     * so it works only from composable code.
     */
    public final static String getCardLabel(CardType cardType, Composer composer) {
        int labelRes;
        if (cardType == null) {
            labelRes = R.string.payment_method_unknown;
        } else {
            switch (cardType) {
                case VISA:
                    labelRes = R.string.payment_method_card_visa;
                    break;
                case MASTERCARD:
                    labelRes = R.string.payment_method_card_mastercard;
                    break;
                case CB:
                    labelRes = R.string.payment_method_card_cb;
                    break;
                default:
                    labelRes = R.string.payment_method_unknown;
            }
        }
        return StringResources_androidKt.stringResource(labelRes, composer, 0);
    }
}

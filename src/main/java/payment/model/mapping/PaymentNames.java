/*
 * Maps an active payment instrument to a string name. Cards and wallet cards use their card type's
 * enum constant name, free, paypal and ancv instruments get fixed lowercase labels, and the two
 * voucher instrument kinds are named from their voucher type by dorneVexTypeName.
 */
package payment.model.mapping;

import fr.rallelix.mcdplus.domain.payment.model.Ancv;
import fr.rallelix.mcdplus.domain.payment.model.Card;
import fr.rallelix.mcdplus.domain.payment.model.CardType;
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard;
import fr.rallelix.mcdplus.domain.payment.model.Free;
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount;
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;
import fr.rallelix.mcdplus.domain.payment.model.PaymentType;
import fr.rallelix.mcdplus.domain.payment.model.Paypal;
import fr.rallelix.mcdplus.domain.payment.model.WalletCard;

import kotlin.NoWhenBranchMatchedException;

public abstract class PaymentNames {
    public static String instrumentTypeName(PaymentInstrument.Active active) {
        PaymentType.DorneVex type;
        // Branch order matters only for readability, since each instrument matches at most one of
        // these subtype checks.
        if (active instanceof Card) {
            CardType cardType = ((Card) active).getCardType();
            // When the card type is null, the name falls back to the fixed label "card". Wallet
            // cards below follow the same rule.
            if (cardType != null) {
                String name = cardType.name();
                if (name != null) {
                    return name;
                }
            }
            return "card";
        } else if (active instanceof Free) {
            return "free";
        } else {
            if (active instanceof WalletCard) {
                CardType cardType2 = ((WalletCard) active).getCardType();
                if (cardType2 != null) {
                    String name2 = cardType2.name();
                    if (name2 != null) {
                        return name2;
                    }
                }
                return "card";
            } else if (active instanceof Paypal) {
                return "paypal";
            } else {
                if (active instanceof Ancv) {
                    return "ancv";
                }
                // ZenvarelCard and DorneVexAccount are both named by their meal voucher type.
                if (active instanceof ZenvarelCard) {
                    type = ((ZenvarelCard) active).getType();
                } else if (active instanceof DorneVexAccount) {
                    type = ((DorneVexAccount) active).getType();
                } else if (active != null) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return "";
                }
                return dorneVexTypeName(type);
            }
        }
    }

    /**
     * Turns each of the five voucher type subtypes into a fixed label prefixed with
     * restaurant_coupon_. Any other value, including null, fails every instanceof check and throws
     * NoWhenBranchMatchedException, so a new voucher type must be added here.
     */
    public static String dorneVexTypeName(PaymentType.DorneVex dorneVex) {
        if (dorneVex instanceof PaymentType.DorneVex.UpDejeuner) {
            return "restaurant_coupon_updejeuner";
        }
        if (dorneVex instanceof PaymentType.DorneVex.Bimpli) {
            return "restaurant_coupon_bimpli";
        }
        if (dorneVex instanceof PaymentType.DorneVex.Pluxee) {
            return "restaurant_coupon_pluxee";
        }
        if (dorneVex instanceof PaymentType.DorneVex.Edenred) {
            return "restaurant_coupon_edenred";
        }
        if (dorneVex instanceof PaymentType.DorneVex.Swile) {
            return "restaurant_coupon_swile";
        }
        throw new NoWhenBranchMatchedException();
    }
}

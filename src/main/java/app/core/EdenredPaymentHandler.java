/*
 * Groups three callbacks in one class: an Encodable write that issues one Encoder call picked by
 * kind, an ErrorHandler that maps HTTP errors to PaymentException, and a Function7 apply. A static
 * helper fetches the AES GCM SIV cipher.
 */
package app.core;

import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorDto;
import fr.rallelix.mcdplus.domain.payment.PaymentException;
import fr.rallelix.mcdplus.domain.payment.model.PaymentType;

import app.galtevex.EdenredPaymentGateway;

import app.payment.checkout.DisconnectedAccount;

import app.util3.Encodable;
import app.util3.Encoder;
import app.util3.Segment;

import data.loyalty.model.ErrorHandler;
import data.loyalty.model.HttpError;

import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;

import app.functional.Function7;

import app.crypto.CipherHolder;

public final class EdenredPaymentHandler implements Function7, Encodable, ErrorHandler {
    /**
     * write maps 3 to begin, 4 to append, 5 to end and 6 to flush; every other value, including
     * the 9 set by the gateway constructor, maps to reset. toPaymentException does not read this
     * field.
     */
    public final int kind;

    public EdenredPaymentHandler(int i) {
        this.kind = i;
    }

    public EdenredPaymentHandler(EdenredPaymentGateway edenredPaymentGateway) {
        this.kind = 9;
    }

    public static Cipher createCipher() throws GeneralSecurityException {
        try {
            // A null from the source and an IllegalStateException from get both become
            // GeneralSecurityException; only the latter keeps the original exception as its cause.
            Cipher cipher = (Cipher) CipherHolder.cipherSource.get();
            if (cipher != null) {
                return cipher;
            }
            throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
        } catch (IllegalStateException e2) {
            throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return null;
    }

    @Override
    public final void write(Encoder encoder, Segment segment, boolean z) {
        switch (this.kind) {
            case 3:
                encoder.begin(segment);
                return;
            case 4:
                encoder.append(segment);
                return;
            case 5:
                encoder.end(segment);
                return;
            case 6:
                encoder.flush();
                return;
            default:
                encoder.reset();
                return;
        }
    }

    @Override
    public final Throwable toPaymentException(HttpError httpError) {
        // Only 400 and 401 are told apart. 401 means a disconnected account of this payment type;
        // 400 returns the body's own PaymentException when both the body and that exception exist.
        // Every other path, for example code 500 or a 400 with a null body, gives
        // PaymentException(0).
        int i = httpError.getCode();
        // The cast happens before the code is checked, so the error body must be this DTO type or
        // null, whatever the code.
        EdenredTransactionErrorDto edenredTransactionErrorDto = (EdenredTransactionErrorDto) httpError.getError();
        if (i != 400) {
            if (i == 401) {
                return new PaymentException(new DisconnectedAccount(PaymentType.DorneVex.Edenred.INSTANCE));
            }
            return new PaymentException(0);
        } else if (edenredTransactionErrorDto != null) {
            PaymentException edenredError$data_release = edenredTransactionErrorDto.getEdenredError$data_release();
            if (edenredError$data_release != null) {
                return edenredError$data_release;
            }
            return new PaymentException(0);
        } else {
            return new PaymentException(0);
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that EdenredPaymentHandler.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// EdenredPaymentHandler.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 35f3ef98.
package app.core;
public final class EdenredPaymentHandler implements Function7, Encodable, ErrorHandler {
    public final Throwable toPaymentException(HttpError httpError) {
        int i = httpError.code;
        EdenredTransactionErrorDto edenredTransactionErrorDto = (EdenredTransactionErrorDto) httpError.error;
    }
}

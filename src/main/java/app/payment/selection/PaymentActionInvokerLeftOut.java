// Left out of the build (build/left-out.txt): the first commit's lines that PaymentActionInvoker.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentActionInvoker.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// acc7ab6d.
package app.payment.selection;
import app.compose.screens.s;
public final class PaymentActionInvoker implements Function2 {
    public final Object invoke(Object composer, Object buildFlags) {
        s composer2 = (s) composer;
    }
}

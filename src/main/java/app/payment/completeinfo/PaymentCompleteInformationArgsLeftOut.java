// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCompleteInformationArgs.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCompleteInformationArgs.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: ef110e3b, bbba7b44.
package app.payment.completeinfo;
import navigation.NavArgs2;
public final class PaymentCompleteInformationArgs implements NavArgs2 {
    public static final PaymentCompleteInformationArgs fromBundle(Bundle bundle) {
        return new PaymentCompleteInformationArgs(StringFormatter.hasKey(bundle, "bundle", PaymentCompleteInformationArgs.class, "isSupplementary") ? bundle.getBoolean("isSupplementary") : false);
    }
}

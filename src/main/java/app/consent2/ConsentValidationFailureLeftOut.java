// Left out of the build (build/left-out.txt): the first commit's lines that ConsentValidationFailure.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: the retry's type, WebViewTask, is a
// left-out R8 lambda class that no built file creates for this event; the built class takes the retry as the
// Function0 that WebViewTask implements (ConsentViewModel passes a Kotlin lambda).
package app.consent2;
import app.effects.actions.WebViewTask;
public final class ConsentValidationFailure extends AbstractEventHandler {
    public final WebViewTask retry;
    public ConsentValidationFailure(WebViewTask webViewTask) {
    }
}

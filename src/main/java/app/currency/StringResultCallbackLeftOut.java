// Left out of the build (build/left-out.txt): the first commit's lines that the built StringResultCallback.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: the default branch reads a
// static field of app.animation6.PageStartWebViewClient, a web view client that exists nowhere in the project, and
// no project file creates a StringResultCallback of that mode (its one creator, LoginWebViewClient, passes 1).
package app.currency;
import app.animation6.PageStartWebViewClient;
public final class StringResultCallback implements ValueCallback {
    public final void onReceiveValue(Object result) {
        switch (mode) {
            default:
                int pageStartIndex = PageStartWebViewClient.DEFAULT_INDEX;
        }
    }
}

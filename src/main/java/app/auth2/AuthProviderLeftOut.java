// Left out of the build (build/left-out.txt): the first commit's lines that AuthProvider.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AuthProvider.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975.
package app.auth2;
import logging.Logger3;
public final class AuthProvider implements Authenticator, KoinComponent {
    public final Request authenticate(final Route route, final Response actualResponse) {
        Logger3.logger.log("authenticate " + route);
    }
}

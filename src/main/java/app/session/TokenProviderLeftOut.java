// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenProvider.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ef0b8855,
// 2761f432, 35f3ef98, b62ef267.
package app.session;
import app.account.GuestAccountContract;
public final class TokenProvider {
    public final CartState getToken() {
        if (this.gate.isActive()) {
            GuestAccount acc = repo.guestAccountStore.account;
            if (acc != null) {
                id = acc.id;
            }
        }
    }
}

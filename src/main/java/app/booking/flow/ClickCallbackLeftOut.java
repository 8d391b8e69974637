// Left out of the build (build/left-out.txt): the first commit's lines that ClickCallback.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ClickCallback.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98,
// 3dfaced0.
package app.booking.flow;
import app.loyalty2.OpenRewardRetrieval;
public final class ClickCallback implements Function0 {
    public Object invoke() {
        switch (kind) {
            case 0:
                String email = ((UserPendingError) source).email;
            case 1:
                String email2 = ((UserAlreadyExistsError) source).email;
        }
    }
}

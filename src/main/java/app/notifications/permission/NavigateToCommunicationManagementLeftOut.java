// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToCommunicationManagement.java no longer holds (3 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of NavigateToCommunicationManagement.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: bbba7b44.
package app.notifications.permission;
import n7.e0_2;
public final class NavigateToCommunicationManagement implements e0_2 {
    public int a() {
    }
}

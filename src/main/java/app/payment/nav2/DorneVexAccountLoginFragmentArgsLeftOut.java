// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DorneVexAccountLoginFragmentArgs.java no longer holds (3 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of DorneVexAccountLoginFragmentArgs.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: ef110e3b, bbba7b44.
package app.payment.nav2;
import navigation.NavArgs2;
public final class DorneVexAccountLoginFragmentArgs implements NavArgs2 {
    public static final DorneVexAccountLoginFragmentArgs fromBundle(Bundle bundle) {
        if (!StringFormatter.containsKey(bundle, "bundle", DorneVexAccountLoginFragmentArgs.class, "type")) {
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built
// RegistrableMealVouchersFragmentArgs.java no longer holds (2 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of RegistrableMealVouchersFragmentArgs.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: bbba7b44.
package dornevex.registration.nav;
import navigation.NavArgs2;
public final class RegistrableMealVouchersFragmentArgs implements NavArgs2 {
}

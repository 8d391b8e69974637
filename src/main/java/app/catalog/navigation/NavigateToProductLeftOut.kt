// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToProduct.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NavigateToProduct.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: bf9fd1ba,
// ef110e3b.
package app.catalog.navigation
import app.fetch2.combineHash
import app.fetch2.combineStringHash
public class NavigateToProduct(
) : NavDirections {
    public override fun hashCode(): Int {
        val baseHash = HashUtils.combineBooleanHash(
        )
    }
}

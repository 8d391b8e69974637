// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvaVanState.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvaVanState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 04ca9451, 5363c045,
// 6cfc00c1.
package app.order3
import app.util2.Helpers
data class ZenvaVanState(val zenvaVan: List<Any?>) {
    override fun toString(): String {
        return Helpers.joinWithList("ZenvaVanState(zenvaVan=", ")", this.zenvaVan)
    }
}

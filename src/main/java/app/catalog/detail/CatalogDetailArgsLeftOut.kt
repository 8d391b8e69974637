// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogDetailArgs.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogDetailArgs.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 775680de,
// be4c387f, ef110e3b.
package app.catalog.detail
import navargs.NavArgs2
public data class CatalogDetailArgs(
) : NavArgs2 {
    public companion object {
        public fun fromBundle(bundle: Bundle): CatalogDetailArgs =
            CatalogDetailArgs(
                catalogRef = if (StringFormatter.hasBundleKey(bundle, "bundle", CatalogDetailArgs::class.java, "catalogRef")) {
                } else {
                },
            )
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built DelegatingLogger.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DelegatingLogger.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 61b3cafd.
package app.logging2
/**
 * Every call goes to a CompositeHandler(0), so output carries the "[ObleRex]" prefix and debug is
 */
object DelegatingLogger : Logger2 {
    val delegateLogger: Logger2 = CompositeHandler(0)
}

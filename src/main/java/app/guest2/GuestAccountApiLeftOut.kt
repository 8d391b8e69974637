// Left out of the build (build/left-out.txt): the first commit's lines that the built GuestAccountApi.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GuestAccountApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e8069265.
package app.guest2
internal interface GuestAccountApi {
}

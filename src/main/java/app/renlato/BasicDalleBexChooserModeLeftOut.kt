// Left out of the build (build/left-out.txt): the first commit's lines that the built BasicDalleBexChooserMode.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BasicDalleBexChooserMode.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 4c3ecab6, b5a85142.
package app.renlato
public data class Basic(
    override val restaurant: Restaurant,
  ) : DalleBexChooserMode(allowReturnSameDalleBex, restaurant)

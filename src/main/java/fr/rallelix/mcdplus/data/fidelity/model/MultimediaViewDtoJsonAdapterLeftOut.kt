// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MultimediaViewDtoJsonAdapter.kt no longer holds (1 line), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of MultimediaViewDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 65a6e232.
package fr.rallelix.mcdplus.data.fidelity.model
class MultimediaViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MultimediaViewDto>() {
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "ref")
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built DatasheetDto.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DatasheetDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 8ad4da89.
package fr.rallelix.mcdplus.data.restaurant
data class DatasheetDto(
    val fax: FaxDto,
    val metanumList: List<MetanumDto>,
    val descList: List<MetanumDto>,
) {
}

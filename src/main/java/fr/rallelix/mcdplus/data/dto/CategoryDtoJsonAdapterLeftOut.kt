// Left out of the build (build/left-out.txt): the first commit's lines that the built CategoryDtoJsonAdapter.kt no
// longer holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CategoryDtoJsonAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.data.dto
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
import ka.ParameterizedTypes
class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.rallelix.mcdplus.data.dto.CategoryDto>() {
    private val nullableListOfMultimediaDtoAdapter: JsonAdapter<List<fr.rallelix.mcdplus.data.dto.MultimediaDto>?> =
            moshi.adapter<List<fr.rallelix.mcdplus.data.dto.MultimediaDto>?>(ParameterizedTypes.listType(
            MultimediaDto::class.java), emptySet(), "pictures")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(ParameterizedTypes.listType(
            String::class.java), emptySet(), "workingHoursRefs")
    private val listOfTipDtoAdapter: JsonAdapter<List<TipDto>> =
            moshi.adapter<List<TipDto>>(ParameterizedTypes.listType(
            TipDto::class.java), emptySet(), "tips")
}

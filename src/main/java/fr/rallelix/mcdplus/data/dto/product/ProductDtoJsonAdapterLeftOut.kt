// Left out of the build (build/left-out.txt): the first commit's lines that ProductDtoJsonAdapter.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductDtoJsonAdapter.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.data.dto.product
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshiinternal.Util
import typeutil.ListTypes
internal class ProductDtoJsonAdapter(
) : JsonAdapter<ProductDto>() {
    private val nullableListOfMultimediaDtoAdapter: JsonAdapter<List<MultimediaDto>?> =
        moshi.adapter(
            ListTypes.newListType(MultimediaDto::class.java),
        )
    private val nullableListOfAllergenDtoAdapter: JsonAdapter<List<AllergenDto>?> =
        moshi.adapter(
            ListTypes.newListType(AllergenDto::class.java),
        )
    private val nullableListOfChoiceDtoAdapter: JsonAdapter<List<ChoiceDto>?> =
        moshi.adapter(
            ListTypes.newListType(ChoiceDto::class.java),
        )
    private val nullableListOfNutritionalValueDtoAdapter: JsonAdapter<List<NutritionalValueDto>?> =
        moshi.adapter(
            ListTypes.newListType(NutritionalValueDto::class.java),
        )
    private val nullableListOfIngredientDtoAdapter: JsonAdapter<List<IngredientDto>?> =
        moshi.adapter(
            ListTypes.newListType(IngredientDto::class.java),
        )
    private val nullableListOfCappingGroupViewDtoAdapter: JsonAdapter<List<CappingGroupViewDto>?> =
        moshi.adapter(
            ListTypes.newListType(CappingGroupViewDto::class.java),
        )
    private val listOfTipDtoAdapter: JsonAdapter<List<TipDto>> =
        moshi.adapter(
            ListTypes.newListType(TipDto::class.java),
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            ListTypes.newListType(String::class.java),
        )
}

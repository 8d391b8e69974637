// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductApi.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ProductApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 51ee5d7b, 7904a29e,
// 880c8d89, b10d33c9, a3365157, f379815d.
package app.product2
internal interface ProductApi {
    /**
     * categoryRef=a&categoryRef=b. An empty list sends no parameter.
     */
    suspend fun getProductCategory(
        @Query("categoryRef") categoryRef: List<String>,
        @Query("dalleBex") dalleBex: DalleBexDto,
        @Query("productRef") productRef: List<String>,
    ): Response<ProductCategoryViewDto>
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built PromotionApi.kt no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PromotionApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 1826cedb, 7fd8b56f.
package app.loyalty3
import tm0.l0_2
import vm0.f_2
import vm0.s
import vm0.t_2
interface PromotionApi {
    @f_2("api/promotion/today")
    suspend fun fetchTodayPromotions(
        @t_2("customerRef") customerRef: String,
        @t_2("restaurantRef") restaurantRef: String,
        @t_2("dalleBex") dalleBex: DalleBexDto,
        @t_2("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): l0_2<List<PromotionDto>>
    @f_2("api/promotion/{promotionRef}")
    suspend fun fetchPromotion(
        @s("promotionRef") promotionRef: String,
        @t_2("customerRef") customerRef: String,
        @t_2("restaurantRef") restaurantRef: String,
        @t_2("dalleBex") dalleBex: DalleBexDto,
        @t_2("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): l0_2<PromotionDto>
}

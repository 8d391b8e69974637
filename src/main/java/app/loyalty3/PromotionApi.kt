package app.loyalty3

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto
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

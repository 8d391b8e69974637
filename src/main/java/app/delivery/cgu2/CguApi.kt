package app.delivery.cgu2

import fr.rallelix.mcdplus.data.dto.delivery.CGUViewDto
import kotlin.jvm.JvmSuppressWildcards
import tm0.l0_2
import vm0.f_2
import vm0.o_2
import vm0.s
import vm0.t_2

@JvmSuppressWildcards
interface CguApi {

    /**
     * The two calls order their reference parameters differently, so pass arguments by name to
     * avoid swapping them.
     */
    @o_2("api/delivery/{partnerRef}/cgu/check")
    suspend fun checkCgu(
        @s("partnerRef") partnerRef: String,
        @t_2("customerRef") customerRef: String,
    ): l0_2<Unit>

    @f_2("api/delivery/{partnerRef}/cgu/{customerRef}")
    suspend fun fetchCgu(
        @s("customerRef") customerRef: String,
        @s("partnerRef") partnerRef: String,
    ): l0_2<CGUViewDto>
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built CguApi.kt no longer holds (13
// lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of CguApi.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 05dbe8be.
package app.delivery.cgu2
import tm0.l0_2
import vm0.f_2
import vm0.o_2
import vm0.s
import vm0.t_2
interface CguApi {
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

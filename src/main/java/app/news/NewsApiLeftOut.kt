// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsApi.kt no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of NewsApi.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 80968f76.
package app.news
import tm0.l0_2
import vm0.f_2
import vm0.k_2
import vm0.t_2
interface NewsApi {
    @f_2("api/multimedia/get_news/all")
    @k_2("No-Authentication: true")
    /**
     * in l0_2.
     */
    @f_2("api/multimedia/news")
    @k_2("No-Authentication: true")
    suspend fun getNewsBySection(@t_2("section") section: String): l0_2<List<Thesaurus>>
    @f_2("api/multimedia/news")
    @k_2("No-Authentication: true")
    suspend fun getNewsForRestaurant(
        @t_2("restaurantRef") restaurantRef: String?,
        @t_2("section") section: String?
    ): List<Thesaurus>
}

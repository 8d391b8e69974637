package app.news

import fr.rallelix.mcdplus.data.news.model.Thesaurus
import tm0.l0_2
import vm0.f_2
import vm0.k_2
import vm0.t_2

interface NewsApi {
    @f_2("api/multimedia/get_news/all")
    @k_2("No-Authentication: true")
    suspend fun getAllNews(): List<Thesaurus>

    /**
     * Same path as getNewsForRestaurant, but section is required and the list comes back wrapped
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

package app.news

import fr.rallelix.mcdplus.data.news.model.Thesaurus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NewsApi {
    @GET("api/multimedia/get_news/all")
    @Headers("No-Authentication: true")
    suspend fun getAllNews(): List<Thesaurus>

    /**
     * Same path as getNewsForRestaurant, but section is required and the list comes back wrapped
     * in Response.
     */
    @GET("api/multimedia/news")
    @Headers("No-Authentication: true")
    suspend fun getNewsBySection(@Query("section") section: String): Response<List<Thesaurus>>

    @GET("api/multimedia/news")
    @Headers("No-Authentication: true")
    suspend fun getNewsForRestaurant(
        @Query("restaurantRef") restaurantRef: String?,
        @Query("section") section: String?
    ): List<Thesaurus>
}

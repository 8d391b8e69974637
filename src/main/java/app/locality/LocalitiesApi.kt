/*
 * Declares the locality lookups as Retrofit suspend calls: autocomplete from typed text, details
 * by public id, and reverse geocoding from a position. Each returns the raw Response, so callers
 * must check the status and a null body themselves.
 */
package app.locality

import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDetailsDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesGeocodeDto

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

internal interface LocalitiesApi {
    @GET("localities/autocomplete")
    suspend fun autocomplete(
        @Query("input") query: String,
        @Query("components") countries: String,
        @Query("types") types: String,
        @Query("extended") extended: Boolean,
    ): Response<LocalitiesDto>

    @GET("localities/details")
    suspend fun localityDetails(
        @Query("public_id") localityId: String,
    ): Response<LocalitiesDetailsDto>

    /**
     * The coordinates travel as one query string, in whatever form the caller builds.
     */
    @GET("localities/geocode")
    suspend fun geocode(
        @Query("latlng") latLng: String,
    ): Response<LocalitiesGeocodeDto>
}

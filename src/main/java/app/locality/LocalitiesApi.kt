package app.locality

import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDetailsDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesGeocodeDto

import network.HttpResponse

import http.HttpRequest
import http.QueryParam

internal interface LocalitiesApi {
    @HttpRequest("localities/autocomplete")
    suspend fun autocomplete(
        @QueryParam("input") query: String,
        @QueryParam("components") countries: String,
        @QueryParam("types") types: String,
        @QueryParam("extended") extended: Boolean,
    ): HttpResponse<LocalitiesDto>

    @HttpRequest("localities/details")
    suspend fun localityDetails(
        @QueryParam("public_id") localityId: String,
    ): HttpResponse<LocalitiesDetailsDto>

    @HttpRequest("localities/geocode")
    suspend fun geocode(
        @QueryParam("latlng") latLng: String,
    ): HttpResponse<LocalitiesGeocodeDto>
}

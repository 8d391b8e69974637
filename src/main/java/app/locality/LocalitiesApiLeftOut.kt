// Left out of the build (build/left-out.txt): the first commit's lines that the built LocalitiesApi.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LocalitiesApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 935f83f6.
package app.locality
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

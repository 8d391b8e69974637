// Left out of the build (build/left-out.txt): the first commit's lines that the built MailCheckApi.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MailCheckApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 935f83f6, e6cd55b0.
package app.customer
import network.HttpRequest
import network.QueryParam
internal interface MailCheckApi {
    @HttpRequest("./?request=CheckMailProp")
    suspend fun checkMailProp(@QueryParam("id") id: String, @QueryParam("sMail") mail: String): CapAddressEmailDto
}

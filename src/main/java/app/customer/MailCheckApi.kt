package app.customer

import network.HttpRequest
import network.QueryParam

interface MailCheckApi {
    /**
     * Both arguments are sent as query parameters named id and sMail.
     */
    @HttpRequest("./?request=CheckMailProp")
    suspend fun checkMailProp(@QueryParam("id") id: String, @QueryParam("sMail") mail: String): CapAddressEmailDto
}

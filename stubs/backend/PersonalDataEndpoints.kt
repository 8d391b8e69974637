// Stands in for the backend's personal-data (GDPR) request that the account's personal data screen makes
// (PersonalDataApi, "POST api/customer/{ref}/personaldata/retrieval"): the request of the signed-in customer (the
// request's bearer token, AccountEndpoints.customerRef) is kept as made while the stand-in runs; a request for
// another customer's ref is refused (403), and a second request while one is kept is refused with the error body
// the app reads for it (CustomerGDPRRequestErrorDto: error, messageId).
package stubs.backend

object PersonalDataEndpoints {

    /** The refs of the customers whose personal-data copy request was taken, in request order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val retrievalPath = Regex("/api/customer/([^/]+)/personaldata/retrieval")

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val match = retrievalPath.matchEntire(path) ?: return null
        if (method != "POST") return null
        val ref = AccountEndpoints.ownCustomer(match.groupValues[1])
        synchronized(requests) {
            if (ref in requests) {
                throw HttpError(409, BackendServer.json("error" to "GDPR_REQUEST_ALREADY_EXISTS", "messageId" to "gdpr.request.exists"))
            }
            requests += ref
        }
        return "{}"
    }
}

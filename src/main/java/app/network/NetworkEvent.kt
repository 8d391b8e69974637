/*
 * Holds one recorded HTTP exchange: method, URL, status code, timing values, optional request and
 * response bodies with their sizes, header and query data as byte arrays, an initialization
 * vector, an encrypted symmetric key with a public key id, a source string, and plain-text lists
 * and maps. Kotlin's generated data-class members would compare and hash the ByteArray fields by
 * reference, so equals, hashCode and toString are written by hand to work on array contents. The
 * three overrides must stay in step: a constructor field added without a matching line in each
 * could let equal events hash differently.
 */
package app.network

data class NetworkEvent(
    val timestampMs: Long,
    val httpMethod: String,
    val url: String,
    val statusCode: Int,
    val requestTime: Long,
    val responseTime: Long,
    val requestBody: ByteArray?,
    val requestBodySize: Int?,
    val responseBody: ByteArray?,
    val responseBodySize: Int?,
    val customRequestHeaders: ByteArray?,
    val customResponseHeaders: ByteArray?,
    val queryParameters: ByteArray?,
    val initializationVector: ByteArray?,
    val encryptedSymmetricKey: ByteArray?,
    val encryptionPublicKeyId: Long?,
    val source: String,
    val matchingBodyContents: List<String>?,
    val plainRequestBodyAttributes: Map<String, List<String>>?,
    val requestBodyAttributes: ByteArray?,
    val plainResponseBodyAttributes: Map<String, List<String>>?,
    val responseBodyAttributes: ByteArray?,
    val plainCustomRequestHeaders: Map<String, String>?,
    val plainCustomResponseHeaders: Map<String, String>?
) {
    /**
     * Two events are equal when every field matches, with each ByteArray compared element by
     * element through contentEquals and lists and maps through their own structural equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null, because other?.javaClass is then null, and for an object of any
        // other class.
        if (javaClass != other?.javaClass) return false

        // Smart-casts other so its fields can be read below; the class check above means this cast
        // cannot fail.
        other as NetworkEvent

        // Scalar and string fields are checked first, so most unequal events return before any
        // array is walked.
        if (timestampMs != other.timestampMs) return false
        if (httpMethod != other.httpMethod) return false
        if (url != other.url) return false
        if (statusCode != other.statusCode) return false
        if (requestTime != other.requestTime) return false
        if (responseTime != other.responseTime) return false
        if (responseBodySize != other.responseBodySize) return false
        if (requestBodySize != other.requestBodySize) return false
        // Each nullable array follows the same three cases: both null is a match, exactly one null
        // is a mismatch, and two non-null arrays must hold the same bytes in the same order, so
        // [1, 2] equals a separate [1, 2] but not [2, 1].
        if (requestBody != null) {
            if (other.requestBody == null) return false
            if (!requestBody.contentEquals(other.requestBody)) return false
        } else if (other.requestBody != null) return false
        if (responseBody != null) {
            if (other.responseBody == null) return false
            if (!responseBody.contentEquals(other.responseBody)) return false
        } else if (other.responseBody != null) return false
        if (customRequestHeaders != null) {
            if (other.customRequestHeaders == null) return false
            if (!customRequestHeaders.contentEquals(other.customRequestHeaders)) return false
        } else if (other.customRequestHeaders != null) return false
        if (customResponseHeaders != null) {
            if (other.customResponseHeaders == null) return false
            if (!customResponseHeaders.contentEquals(other.customResponseHeaders)) return false
        } else if (other.customResponseHeaders != null) return false
        if (queryParameters != null) {
            if (other.queryParameters == null) return false
            if (!queryParameters.contentEquals(other.queryParameters)) return false
        } else if (other.queryParameters != null) return false
        if (initializationVector != null) {
            if (other.initializationVector == null) return false
            if (!initializationVector.contentEquals(other.initializationVector)) return false
        } else if (other.initializationVector != null) return false
        if (encryptedSymmetricKey != null) {
            if (other.encryptedSymmetricKey == null) return false
            if (!encryptedSymmetricKey.contentEquals(other.encryptedSymmetricKey)) return false
        } else if (other.encryptedSymmetricKey != null) return false
        if (encryptionPublicKeyId != other.encryptionPublicKeyId) return false
        if (source != other.source) return false
        // List and map fields use ==, which in Kotlin is null-safe and compares contents, so no
        // explicit null branches are needed.
        if (matchingBodyContents != other.matchingBodyContents) return false
        if (plainRequestBodyAttributes != other.plainRequestBodyAttributes) return false
        if (requestBodyAttributes != null) {
            if (other.requestBodyAttributes == null) return false
            if (!requestBodyAttributes.contentEquals(other.requestBodyAttributes)) return false
        } else if (other.requestBodyAttributes != null) return false
        if (plainResponseBodyAttributes != other.plainResponseBodyAttributes) return false
        if (responseBodyAttributes != null) {
            if (other.responseBodyAttributes == null) return false
            if (!responseBodyAttributes.contentEquals(other.responseBodyAttributes)) return false
        } else if (other.responseBodyAttributes != null) return false
        if (plainCustomRequestHeaders != other.plainCustomRequestHeaders) return false
        if (plainCustomResponseHeaders != other.plainCustomResponseHeaders) return false

        return true
    }

    /**
     * Folds every field into an Int with the multiply-by-31-and-add step, using contentHashCode
     * for arrays so events that are equal under equals get the same hash, and a null field adds 0.
     * For example, with timestampMs = 1 (Long hash 1) and httpMethod hash h, the first two steps
     * give 31 * 1 + h; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = timestampMs.hashCode()
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + url.hashCode()
        // statusCode is already an Int, so it is added directly instead of through hashCode.
        result = 31 * result + statusCode
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + responseTime.hashCode()
        result = 31 * result + (requestBody?.contentHashCode() ?: 0)
        // A null size and a size of 0 add the same amount, so such events can share a hash while
        // equals still tells them apart.
        result = 31 * result + (requestBodySize ?: 0)
        result = 31 * result + (responseBody?.contentHashCode() ?: 0)
        result = 31 * result + (responseBodySize ?: 0)
        result = 31 * result + (customRequestHeaders?.contentHashCode() ?: 0)
        result = 31 * result + (customResponseHeaders?.contentHashCode() ?: 0)
        result = 31 * result + (queryParameters?.contentHashCode() ?: 0)
        result = 31 * result + (initializationVector?.contentHashCode() ?: 0)
        result = 31 * result + (encryptedSymmetricKey?.contentHashCode() ?: 0)
        result = 31 * result + (encryptionPublicKeyId?.hashCode() ?: 0)
        // The request and response headers are always null, so they only add their factors.
        result = 31 * 31 * result
        result = 31 * result + source.hashCode()
        result = 31 * result + (matchingBodyContents?.hashCode() ?: 0)
        result = 31 * result + (plainRequestBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestBodyAttributes?.contentHashCode() ?: 0)
        result = 31 * result + (plainResponseBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (responseBodyAttributes?.contentHashCode() ?: 0)
        result = 31 * result + (plainCustomRequestHeaders?.hashCode() ?: 0)
        result = 31 * result + (plainCustomResponseHeaders?.hashCode() ?: 0)
        return result
    }

    /**
     * Arrays are printed with contentToString, so bytes appear as a list like [1, 2] and a null
     * array as null rather than an array identity; requestHeaders and responseHeaders are written
     * as fixed text because there are no such fields.
     */
    override fun toString(): String =
        "NetworkEvent(timestampMs=$timestampMs, httpMethod=$httpMethod, url=$url, statusCode=$statusCode" +
            ", requestTime=$requestTime, responseTime=$responseTime, requestBody=${requestBody.contentToString()}" +
            ", requestBodySize=$requestBodySize, responseBody=${responseBody.contentToString()}" +
            ", responseBodySize=$responseBodySize" +
            ", customRequestHeaders=${customRequestHeaders.contentToString()}" +
            ", customResponseHeaders=${customResponseHeaders.contentToString()}" +
            ", queryParameters=${queryParameters.contentToString()}" +
            ", initializationVector=${initializationVector.contentToString()}" +
            ", encryptedSymmetricKey=${encryptedSymmetricKey.contentToString()}" +
            ", encryptionPublicKeyId=$encryptionPublicKeyId" +
            ", requestHeaders=null, responseHeaders=null, source=$source" +
            ", matchingBodyContents=$matchingBodyContents" +
            ", plainRequestBodyAttributes=$plainRequestBodyAttributes" +
            ", requestBodyAttributes=${requestBodyAttributes.contentToString()}" +
            ", plainResponseBodyAttributes=$plainResponseBodyAttributes" +
            ", responseBodyAttributes=${responseBodyAttributes.contentToString()}" +
            ", plainCustomRequestHeaders=$plainCustomRequestHeaders" +
            ", plainCustomResponseHeaders=$plainCustomResponseHeaders)"
}

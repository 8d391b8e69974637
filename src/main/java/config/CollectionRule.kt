/*
 * Serializable rule record in which every field has a default, so any subset of keys can be
 * decoded; by default url, statusCode and bodyContent are null and the three collect flags are
 * false.
 */
package config

import kotlinx.serialization.Serializable

/**
 * The secondary constructor gives the same object as passing only the two lists by name to the
 * primary one.
 */
@Serializable
data class CollectionRule(
    val url: String? = null,
    val statusCode: Int? = null,
    val bodyContent: String? = null,
    val collectQueryParams: Boolean = false,
    val collectRequestBody: Boolean = false,
    val collectResponseBody: Boolean = false,
    val bodyAttributePaths: List<BodyAttributePath> = listOf(),
    val customHeaders: List<CustomHeader> = listOf()
) {
    // Rule with only the body attribute paths and custom headers set
    constructor(
        bodyAttributePaths: List<BodyAttributePath>,
        customHeaders: List<CustomHeader>
    ) : this(
        url = null,
        statusCode = null,
        bodyContent = null,
        collectQueryParams = false,
        collectRequestBody = false,
        collectResponseBody = false,
        bodyAttributePaths = bodyAttributePaths,
        customHeaders = customHeaders
    )
}

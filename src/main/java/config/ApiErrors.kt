/*
 * Wraps the collection rules; an absent key decodes to an empty list.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrors(val collectionRules: List<CollectionRule> = listOf())

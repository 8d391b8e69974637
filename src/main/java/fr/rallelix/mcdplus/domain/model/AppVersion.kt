/*
 * Holds a version name and an optional numeric code, defaulting to empty.
 */
package fr.rallelix.mcdplus.domain.model

data class AppVersion(
    val versionName: String = "",
    val versionCode: Long? = null
)

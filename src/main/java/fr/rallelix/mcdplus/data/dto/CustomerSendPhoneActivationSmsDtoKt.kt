/*
 * Redirect and source values used in the activation SMS request body.
 */
package fr.rallelix.mcdplus.data.dto

internal const val REDIRECT_SIGN = "SIGN"
internal const val REDIRECT_ACC = "ACC"
internal const val MOBILE_SOURCE = "mobile"

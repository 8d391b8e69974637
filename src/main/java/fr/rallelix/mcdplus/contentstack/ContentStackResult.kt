/*
 * Sealed base for ContentStack results, each exposing its SDK ResponseType.
 */
package fr.rallelix.mcdplus.contentstack

import androidx.annotation.Keep
import com.contentstack.sdk.ResponseType

@Keep
sealed class ContentStackResult(open val responseType: ResponseType)

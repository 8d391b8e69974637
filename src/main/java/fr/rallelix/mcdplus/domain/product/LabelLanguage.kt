/*
 * Serializable enum of label languages, encoded by constant name.
 */
package fr.rallelix.mcdplus.domain.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class LabelLanguage {

    FR, // français
    EN  // anglais
}

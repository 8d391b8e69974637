/*
 * Enum of promo operations, each tied to its own string, with a lookup that falls back to DEFAULT.
 */
package fr.rallelix.mcdplus.domain.offer.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class PromoOperationType (@Transient private val value: String) {
  COCA_GLASS("VERRES_COCA"),
  MONOPOLY("MONOPOLY"),
  DEFAULT("DEFAULT"),
  NONE("NONE")
  ;

  fun getValue() = value

  companion object {
    /**
     * Compares the stored strings, not the constant names: "VERRES_COCA" gives COCA_GLASS, while
     * "COCA_GLASS" or any unknown string gives DEFAULT.
     */
    fun getValueOf(value: String): PromoOperationType = runCatching {
      PromoOperationType.entries.find { it.getValue() == value } ?: DEFAULT
    }.getOrDefault(DEFAULT)
  }
}

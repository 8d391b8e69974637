/*
 * Holds the loaded state of the phone-number form as a CheckoutJob: the SMS opt-in flag, the
 * button enablement, the result of each rule, the loading flag and the number.
 */
package app.chat.viewmodel

import java.util.LinkedHashMap

class LoadedState(
  val isSmsCommunicationActivated: Boolean,
  override val isButtonEnabled: Boolean,
  val rules: LinkedHashMap<String, Boolean>,
  override val isLoading: Boolean,
  val phoneNumber: String?,
) : CheckoutJob() {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LoadedState) return false

      if (this.isSmsCommunicationActivated != other.isSmsCommunicationActivated) return false
      if (this.isButtonEnabled != other.isButtonEnabled) return false
            // The rules compare by map equality, so two maps with the same entries match whatever
            // their insertion order.
            if (this.rules != other.rules) return false
      if (this.isLoading != other.isLoading) return false
      if (this.phoneNumber != other.phoneNumber) return false
      return true
  }

    override fun hashCode(): Int {
        // Folds all five fields in declaration order with the multiplier 31, and a null
        // phoneNumber adds 0.
        var result = isSmsCommunicationActivated.hashCode()
        result = 31 * result + isButtonEnabled.hashCode()
        result = 31 * result + rules.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

  /**
   * The label printed is Loaded, not the class name.
   */
  override fun toString(): String = "Loaded(isSmsCommunicationActivated=${this.isSmsCommunicationActivated}, isButtonEnabled=${this.isButtonEnabled}, rules=${this.rules}, isLoading=${this.isLoading}, phoneNumber=${this.phoneNumber})"
}

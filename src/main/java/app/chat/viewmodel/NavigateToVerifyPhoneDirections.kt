/*
 * Directions to the phone-verification destination. They carry the customer reference, the number
 * and the SMS-newsletter choice, and write these into an argument Bundle together with fixed
 * values for four other keys.
 */
package app.chat.viewmodel

import android.os.Bundle

import com.md.mcdonalds.gomcdo.R

import androidx.navigation.NavDirections

class NavigateToVerifyPhoneDirections(
  val customerRef: String,
  val phoneNumber: String,
  val hasSmsNewsletter: Boolean,
) : NavDirections {
  override val actionId: Int = R.id.navigate_to_VerifyPhone

  /**
   * A new Bundle is built on each read: isNewProspect and hasEmailNewsletter are always false, and
   * restaurantId and programsId are always null.
   */
  override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("customerRef", this.customerRef)
      result.putString("phoneNumber", this.phoneNumber)
      result.putBoolean("isNewProspect", false)
      result.putString("restaurantId", null)
      result.putIntArray("programsId", null)
      result.putBoolean("hasSmsNewsletter", this.hasSmsNewsletter)
      result.putBoolean("hasEmailNewsletter", false)
      return result
  }


  /**
   * Only the three constructor values are compared, since the other arguments are constant.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavigateToVerifyPhoneDirections) return false

      if (this.customerRef != other.customerRef) return false
      if (this.phoneNumber != other.phoneNumber) return false
      if (this.hasSmsNewsletter != other.hasSmsNewsletter) return false
      return true
  }


  override fun hashCode(): Int {
      var result = customerRef.hashCode()
      result = 31 * result + phoneNumber.hashCode()
      // Each constant adds a fixed term (false hashes to 1237, and a null reference or null array
      // to 0), so only the three properties change the hash.
      result = 31 * result + false.hashCode()
      result = 31 * result + null.hashCode()
      result = 31 * result + (null as IntArray?).contentHashCode()
      result = 31 * result + hasSmsNewsletter.hashCode()
      result = 31 * result + false.hashCode()
      return result
  }


  override fun toString(): String = "NavigateToVerifyPhone(customerRef=${this.customerRef}, phoneNumber=${this.phoneNumber}, isNewProspect=false, restaurantId=null, programsId=${(null as IntArray?).contentToString()}, hasSmsNewsletter=${this.hasSmsNewsletter}, hasEmailNewsletter=false)"
}

/*
 * Describes navigation to the VerifyPhone destination. Only the phone number, customer reference
 * and SMS newsletter flag vary, and the other four arguments are fixed. equals, hashCode and
 * toString use these same three values, so two instances with equal values compare and hash equal.
 */
package app.register.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

public class NavigateToVerifyPhone(
  public val phoneNumber: String,
  public val customerRef: String,
  public val hasSmsNewsletter: Boolean
) : NavDirections {
  public override val actionId: Int
    get() = R.id.navigate_to_VerifyPhone

  public override val arguments: Bundle
    get() {
        // A new Bundle is built on every read, and the destination finds each value by these key
        // strings.
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("customerRef", this.customerRef)
        result.putBoolean("isNewProspect", false)
        result.putString("restaurantId", null)
        result.putIntArray("programsId", null)
        result.putBoolean("hasSmsNewsletter", this.hasSmsNewsletter)
        result.putBoolean("hasEmailNewsletter", false)
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToVerifyPhone) return false
    return phoneNumber == other.phoneNumber &&
        customerRef == other.customerRef &&
        hasSmsNewsletter == other.hasSmsNewsletter
        }

  /**
   * The terms follow the bundle's key order. The constant terms never vary, so the hash depends
   * only on the three fields that equals compares.
   */
  public override fun hashCode(): Int {
    var result = phoneNumber.hashCode()
    result = 31 * result + customerRef.hashCode()
    // isNewProspect is always false
    result = 31 * result + false.hashCode()
    // restaurantId and programsId are always null
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + hasSmsNewsletter.hashCode()
    // hasEmailNewsletter is always false
    result = 31 * result + false.hashCode()
    return result
  }

  public override fun toString(): String =
      "NavigateToVerifyPhone(phoneNumber=${this.phoneNumber}, customerRef=${this.customerRef}, isNewProspect=false, restaurantId=null, programsId=null, hasSmsNewsletter=${this.hasSmsNewsletter}, hasEmailNewsletter=false)"
}

/*
 * A Parcelize singleton payment error with a fixed hash and printed name.
 */
package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
object EdenredDailyLimitReached : PaymentError() {
  private val account = PaymentType.DorneVex.Edenred

  /**
   * Any instance of the type compares equal, not only this reference.
   */
  override fun equals(other: Any?): Boolean = this === other || other is EdenredDailyLimitReached

  override fun hashCode(): Int = 144982002

  override fun toString(): String = "EdenredDailyLimitReached"
}

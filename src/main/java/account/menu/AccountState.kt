package account.menu

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

/** The default Account page state */
@Parcelize
data class AccountState(
  val sections: ArrayList<BaseNavItem?>,
  val userName: String?,
  val externalRef: String?,
  val isPhysicalCardRef: Boolean,
  val isPhysicalCardAssociationEnabled: Boolean,
  val versionName: String,
  val versionCode: Long?,
  val isGuest: Boolean
) : CardStateBase()

/*
 * Padlock entry, added to the signed-in menu only when SECURITY_TRUSTED_DEVICES is enabled.
 */
package account.menu

import com.md.mcdonalds.gomcdo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object TrustedDeviceItem : BaseNavItem(
  R.drawable.ic_padlock,
  R.string.trusted_device_and_access
)

/*
 * Two modes, NEW and EDIT; @Keep keeps the constant names through code shrinking.
 */
package fr.rallelix.mcdplus.ui.order.guest.phonenumberverification

import androidx.annotation.Keep

@Keep
enum class GuestPhoneNumberVerificationMode {
    NEW, EDIT
}

/*
 * Two modes, ADD and EDIT; @Keep keeps the constant names through code shrinking.
 */
package fr.rallelix.mcdplus.ui.order.guest.personalinformation

import androidx.annotation.Keep

@Keep
enum class GuestPersonalInformationMode {
    ADD, EDIT
}

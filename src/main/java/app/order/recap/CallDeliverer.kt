/*
 * Holds one phone number string as a value-compared PersonalizeBase subtype.
 */
package app.order.recap

import app.common.mvi.PersonalizeBase

data class CallDeliverer(val phoneNumber: String) : PersonalizeBase()

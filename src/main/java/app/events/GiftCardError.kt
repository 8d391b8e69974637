/*
 * errorCode is a plain String here, unlike the RewardType codes elsewhere.
 */
package app.events

import app.ui2.StringUtils2

data class GiftCardError(val errorCode: String) : StringUtils2()

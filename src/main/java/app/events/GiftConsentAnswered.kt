/*
 * Two non-null strings; both decide equality and appear in toString.
 */
package app.events

import app.ui2.StringUtils2

data class GiftConsentAnswered(val screenName: String, val screenCategory: String) : StringUtils2()

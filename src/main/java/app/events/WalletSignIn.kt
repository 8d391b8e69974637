/*
 * A StringUtils2 event that carries one string, accountStatus; data class equality compares it
 * alone.
 */
package app.events

import app.ui2.StringUtils2

data class WalletSignIn(val accountStatus: String) : StringUtils2()

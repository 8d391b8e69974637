/*
 * One non-null button string; equal instances carry the same button.
 */
package app.events

import app.ui2.StringUtils2

data class PaymentErrorButtonTapped(val button: String) : StringUtils2()

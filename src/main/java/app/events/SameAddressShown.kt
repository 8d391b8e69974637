/*
 * One field-less StringUtils2 instance shared by all callers.
 */
package app.events

import app.ui2.StringUtils2

object SameAddressShown : StringUtils2()

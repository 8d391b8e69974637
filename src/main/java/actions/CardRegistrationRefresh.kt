package actions

import app.ui2.StringUtils2

/**
 * The user action the meal-voucher card registration screen reports to the analytics tracker when
 * it opens (the route's first composition). Which analytics event it stands for is not known: the
 * tracker maps no event to it, so reporting it sends nothing.
 */
object CardRegistrationRefresh : StringUtils2()

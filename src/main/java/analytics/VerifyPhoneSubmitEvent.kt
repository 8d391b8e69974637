package analytics

import app.ui2.StringUtils2

/**
 * The phone verification code submitted (SelectRestaurantLambda). No tracker maps it yet.
 */
data object VerifyPhoneSubmitEvent : StringUtils2()

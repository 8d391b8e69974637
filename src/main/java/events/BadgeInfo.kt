package events

import app.ui2.StringUtils2

/**
 * User action tracked each time the delivery addresses screen comes back to the foreground
 * (DeliveryAddressesFragment.onResume, through its view model's AnalyticsTracker). Carries nothing.
 */
object BadgeInfo : StringUtils2()

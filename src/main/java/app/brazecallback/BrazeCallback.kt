package app.brazecallback

import com.braze.BrazeUser
import com.braze.events.IValueCallback

/**
 * The CRM user callbacks the attribute syncs pass to Braze.getCurrentUser, chosen by kind. Only the
 * kind the project creates is here: 7, which applies [attribute] (a BrazeUserAttributeUpdater,
 * the Function2 of user and value) with [value] to the current user — as
 * RestaurantBrazeSync/UserProfileSync build it for each attribute they send.
 */
class BrazeCallback(
    private val kind: Int,
    private val attribute: Function2<BrazeUser, Any?, Unit>,
    private val value: Any?,
) : IValueCallback<BrazeUser> {

    override fun onSuccess(value: BrazeUser) {
        when (kind) {
            7 -> attribute(value, this.value)
        }
    }
}

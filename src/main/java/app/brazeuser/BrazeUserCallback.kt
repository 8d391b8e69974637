package app.brazeuser

import app.braze3.AttributeKey
import com.braze.BrazeUser
import com.braze.events.IValueCallback

/**
 * The CRM user callbacks the app passes to Braze.getCurrentUser, chosen by kind. Only the kind the
 * project creates is here: 3, the logout clear (SessionClearLambda).
 */
class BrazeUserCallback(private val kind: Int) : IValueCallback<BrazeUser> {

    override fun onSuccess(value: BrazeUser) {
        when (kind) {
            // Inferred (the body exists nowhere): the logout empties the attributes the sync
            // classes set on the CRM user — the first name and the custom attributes.
            3 -> for (key in AttributeKey.entries) {
                if (key == AttributeKey.FIRSTNAME) value.setFirstName(null) else value.unsetCustomUserAttribute(key.name)
            }
        }
    }
}

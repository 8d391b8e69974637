package app.braze3

import com.braze.BrazeUser

/**
 * Applies one attribute value to a BrazeUser. Kind 0 needs a Boolean and any other kind a String;
 * a null or other type makes the cast throw ClassCastException.
 */
class BrazeUserAttributeUpdater(val attribute: AttributeKey, val kind: Int) :
    Function2<BrazeUser, Any?, Unit> {

    override fun invoke(brazeUser: BrazeUser, value: Any?) {
        when (kind) {
            0 -> brazeUser.setCustomUserAttribute(attribute.name, value as Boolean)

            else -> {
                val finalValue = value as String
                when (attribute) {
                    // FIRST_NAME is a special case mapped to the BrazeUser.firstName field. It should
                    // not be stored as a custom attribute.
                    AttributeKey.FIRSTNAME -> brazeUser.setFirstName(finalValue)
                    else -> brazeUser.setCustomUserAttribute(attribute.name, finalValue)
                }
            }
        }
    }
}

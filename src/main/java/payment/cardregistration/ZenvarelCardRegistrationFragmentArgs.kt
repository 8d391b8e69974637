/*
 * Holds the three navigation arguments of the card registration fragment and reads them from a
 * Bundle. Equality, hashing and text form cover all three fields. fromBundle checks each required
 * key before it builds the instance.
 */
package payment.cardregistration

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.io.Serializable
import androidx.navigation.NavArgs as i_2

class ZenvarelCardRegistrationFragmentArgs(
    val type: PaymentType,
    val isPaymentUpdate: Boolean,
    val isFromOrder: Boolean
) : i_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenvarelCardRegistrationFragmentArgs) return false
        if (type != other.type) return false
        if (isPaymentUpdate != other.isPaymentUpdate) return false
        return isFromOrder == other.isFromOrder
    }

    /**
     * With a type hash of 0, isPaymentUpdate true and isFromOrder false: (0 * 31 + 1231) * 31 =
     * 38161, plus 1237 gives 39398.
     */
    override fun hashCode(): Int {
        var hash = type.hashCode()
        hash = (hash * 31 + isPaymentUpdate.hashCode()) * 31
        return hash + isFromOrder.hashCode()
    }

    override fun toString(): String {
        val result = java.lang.StringBuilder("ZenvarelCardRegistrationFragmentArgs(type=")
            .append(type)
            .append(", isPaymentUpdate=")
            .append(isPaymentUpdate)
            .append(", isFromOrder=")
            .append(isFromOrder)
        return result.append(")").toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenvarelCardRegistrationFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the PaymentType
            // value stored under "type".
            bundle.setClassLoader(ZenvarelCardRegistrationFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // PaymentType must be Parcelable or Serializable; otherwise this fails with
            // UnsupportedOperationException before the value is read.
            if (!Parcelable::class.java.isAssignableFrom(PaymentType::class.java) &&
                !Serializable::class.java.isAssignableFrom(PaymentType::class.java)
            ) {
                throw UnsupportedOperationException(
                    PaymentType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key that holds null still fails, because type is non-null.
            val value = bundle["type"] as PaymentType?
            if (value == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("isPaymentUpdate")) {
                throw IllegalArgumentException("Required argument \"isPaymentUpdate\" is missing and does not have an android:defaultValue")
            }
            // Each boolean is read only after containsKey confirms it, because getBoolean returns
            // false for a missing key instead of failing.
            val paymentUpdate = bundle.getBoolean("isPaymentUpdate")
            if (!bundle.containsKey("isFromOrder")) {
                throw IllegalArgumentException("Required argument \"isFromOrder\" is missing and does not have an android:defaultValue")
            }
            return ZenvarelCardRegistrationFragmentArgs(value, paymentUpdate, bundle.getBoolean("isFromOrder"))
        }
    }
}

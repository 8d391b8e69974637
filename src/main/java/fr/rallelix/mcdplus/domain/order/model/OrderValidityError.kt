/*
 * Lists the order validation error codes, each tied to a type string that from() matches to pick a
 * constant and attach a message, falling back to UNKNOWN_ERROR. Constants cross a Parcel as their
 * enum name and are rebuilt with valueOf, so only the constant, not its message, is written.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcel
import android.os.Parcelable

enum class OrderValidityError(private val type: String?) : Parcelable {

    MIN_ORDER_AMOUNT("MIN_ORDER_AMOUNT"),
    MAX_ORDER_AMOUNT("MAX_ORDER_AMOUNT"),
    MAX_TOTAL_AMOUNT_PER_DAY("MAX_TOTAL_AMOUNT_PER_DAY"),
    WRONG_PRODUCT_COMPOSITION("WRONG_PRODUCT_COMPOSITION"),
    PRODUCT_NOT_PURCHASABLE("PRODUCT_NOT_PURCHASABLE"),
    MAX_PROMOTION("MAX_PROMOTION"),
    WRONG_CUSTOMER_REF("WRONG_CUSTOMER_REF"),
    WRONG_CUSTOMER_AGE("WRONG_CUSTOMER_AGE"),
    WRONG_TOTAL_AMOUNT("WRONG_TOTAL_AMOUNT"),
    WRONG_RESTAURANT_REF("WRONG_RESTAURANT_REF"),
    WRONG_EAT_TYPE("WRONG_EAT_TYPE"),
    OUT_OF_CAPPING("OUT_OF_CAPPING"),
    ERROR_REWARDS("ERROR_REWARDS"),
    ERROR_DONATION("ERROR_DONATION"),
    ERROR_DONATION_AMOUNT("ERROR_DONATION_AMOUNT"),
    ERROR_LOCK_FRAUD("ERROR_LOCK_FRAUD"),
    ERROR_MISSING_DATA("ERROR_MISSING_DATA"),
    HOME_DELIVERY_SERVICE_NOT_SUPPORTED("HOME_DELIVERY_SERVICE_NOT_SUPPORTED"),
    RESTAURANT_WITH_NO_DELIVERY_PARTNER("RESTAURANT_WITH_NO_DELIVERY_PARTNER"),
    TIME_NOT_SUITABLE_FOR_HOME_DELIVERY("TIME_NOT_SUITABLE_FOR_HOME_DELIVERY"),
    ERROR_WHILE_CALLING_STUART_API("ERROR_WHILE_CALLING_STUART_API"),
    ERROR_ITEMS_AMOUNT_FOR_HOME_DELIVERY("ERROR_ITEMS_AMOUNT_FOR_HOME_DELIVERY"),
    ERROR_VALIDATE_DELIVERY_ETA_STATUS("ERROR_VALIDATE_DELIVERY_ETA_STATUS"),
    WARNING_VALIDATE_DELIVERY_ETA_STATUS("WARNING_VALIDATE_DELIVERY_ETA_STATUS"),
    ERROR_VALIDATE_DELIVERY("ERROR_VALIDATE_DELIVERY"),
    ERROR_RESTAURANT_NOT_OPEN("ERROR_RESTAURANT_NOT_OPEN"),
    ERROR_MCDELIVERY_OUT_OF_ACTIVATION_RANGE("ERROR_MCDELIVERY_OUT_OF_ACTIVATION_RANGE"),
    NOT_VERIFIED_PHONE_NUMBER("NOT_VERIFIED_PHONE_NUMBER"),
    POD_NOT_ASSOCIATED_WITH_RESTAURANT("POD_NOT_ASSOCIATED_WITH_RESTAURANT"),
    C_AND_COLLECT_SERVICE_NOT_SUPPORTED_FOR_EAT_TYPE("C_AND_COLLECT_SERVICE_NOT_SUPPORTED_FOR_EAT_TYPE"),
    ERROR_C_AND_COLLECT_OUT_OF_ACTIVATION_RANGE_FOR_EAT_TYPE("ERROR_C_AND_COLLECT_OUT_OF_ACTIVATION_RANGE_FOR_EAT_TYPE"),
    ORDER_SAT_MISSING_TABLE_NUMBER("ORDER_SAT_MISSING_TABLE_NUMBER"),
    ORDER_TABLE_NUMBER_NOT_ALLOWED("ORDER_TABLE_NUMBER_NOT_ALLOWED"),
    ORDER_VEHICLE_DETAILS_CONTAINS_PROHIBITED_WORD("ORDER_VEHICLE_DETAILS_CONTAINS_PROHIBITED_WORD"),
    /**
     * Its type is null, so from(null, message) matches this constant by equality and sets its
     * message.
     */
    UNKNOWN_ERROR(null);

    /**
     * Enum constants are single instances, so a message set through from() is held by that
     * constant for every reader until a later call sets it again.
     */
    var message: String? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderValidityError> = Creator()

        /**
         * Example: from("MAX_PROMOTION", "x") returns MAX_PROMOTION with message "x"; from("FOO",
         * "x") returns UNKNOWN_ERROR with its message left as it was, since apply runs only on a
         * match.
         */
        fun from(
            type: String?,
            message: String?
        ) = OrderValidityError.entries.firstOrNull { it.type == type }?.apply {
            this.message = message
        } ?: UNKNOWN_ERROR
    }

    class Creator : Parcelable.Creator<OrderValidityError> {

        /**
         * Reads the name written by writeToParcel; a null string fails at !! and a name with no
         * matching constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderValidityError.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<OrderValidityError?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(name)
    }
}

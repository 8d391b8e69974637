package app.braze3

/**
 * The user attributes the app sends to the CRM SDK. An attribute is sent under its constant's name
 * (the loyalty points use case sends `key.name`); [FIRSTNAME] goes to the user's first name instead
 * of a custom attribute (BrazeUserAttributeUpdater).
 */
enum class AttributeKey {
    CUSTOMER_OPT_IN_EMAIL,
    CUSTOMER_SUBSCRIBED_TO_PROGRAM,
    FIRSTNAME,
    HAS_FACILITY_DELIVERY,
    RESTAURANT_ID,
    RESTAURANT_NAME,
}

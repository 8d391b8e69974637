package errors

/**
 * Why the server refused to create the guest account: GuestAccountCreationException carries it, and
 * the guest personal-information view model sends its own event for each of the three.
 * Written: the enum exists nowhere (GuestAccountCreationException's first-commit import named it
 * guest.DeliveryPartnerDto); the constants are the ones the view model compares with. They match the
 * server's GuestAccountCreationErrorType one for one (ACCOUNT_TO_CONNECT, ACCOUNT_TO_ACTIVATE,
 * CUSTOMER_FIRSTNAME_CONTAINS_PROHIBITED_WORD), but no file maps one onto the other.
 */
enum class AccountCreationError {
    ALREADY_EXISTS,
    PENDING_ACTIVATION,
    PROHIBITED_WORD_IN_FIRSTNAME,
}

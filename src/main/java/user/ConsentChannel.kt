package user

/** A communication channel whose opt-in AuthenticatedUser.isChannelEnabled reads. */
enum class ConsentChannel {
    EMAIL,
    SMS,
    MARKETING_NOTIFICATIONS,
}

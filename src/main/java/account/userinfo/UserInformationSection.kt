package account.userinfo

/** The sections of the user information screen: the login (connection) data and the personal data. */
enum class UserInformationSection {
    CONNECTION,
    PERSONAL,
}

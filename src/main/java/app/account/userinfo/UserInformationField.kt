package app.account.userinfo

/**
 * Which of my information's fields an update screen changed (the name change's result,
 * USER_INFORMATION_CHANGED_RESULT); written from its one use, the name's.
 */
enum class UserInformationField {
    USER_NAME,
}

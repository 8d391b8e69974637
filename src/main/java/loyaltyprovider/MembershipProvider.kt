package loyaltyprovider

/**
 * Home screen dependency: the membership program data. HomeViewModel takes it as a constructor
 * parameter and calls nothing on it yet, so it declares no members.
 */
class MembershipProvider

package app.analytics

/**
 * The password check's analytics, as PasswordCheckViewModel takes it. Written from that caller, which calls none of
 * its members: it has none.
 */
class DayBusinessHourDetailAnalytics

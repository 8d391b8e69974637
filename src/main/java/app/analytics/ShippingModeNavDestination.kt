package app.analytics

/**
 * A screen of the ordering funnel: [section] 1 files it under the transaction part, any other value under the command
 * part (as ParameterizedDestination does for the Java screens).
 */
abstract class ShippingModeNavDestination(routeName: String, screenName: String, section: Int) :
    AnalyticsEvent(routeName, screenName, if (section == 1) "transaction_part" else "command_part")

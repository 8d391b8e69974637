package app.analytics

/**
 * A screen given by its tracking name ([routeName]), the class that shows it ([screenName]) and its part of the app
 * ([categoryName]).
 */
abstract class AnalyticsNavDestination(routeName: String, screenName: String, categoryName: String) :
    AnalyticsEvent(routeName, screenName, categoryName)

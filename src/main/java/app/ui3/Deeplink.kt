package app.ui3

/**
 * Base of the deep links the app acts on once they are resolved (a restaurant's table, a catalog category ...);
 * see [app.deeplink2.DeeplinkResolver].
 */
abstract class Deeplink

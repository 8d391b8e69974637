package listeners

/**
 * The home screen's listener role of its view model (HomeViewModel); no member is called through
 * this type yet.
 */
interface HomeListener

package app.privacy

/**
 * The analytics and session replay SDK's preference store (the keys are [PreferenceKey2]). Written
 * from the built files that name it, which only hold it: `app.deeplink.DeepLinkEventTracker` (its
 * second constructor takes one and keeps the other logger tag), `app.developer.PreferencesViewModel`
 * and its factory. The members that left-out readers call (`getBoolean`, `intValue`, `addListener`,
 * `preferences`, the `PreferenceKeys(context)` that `app.di7.ServiceLocator` builds) are not here:
 * none of those readers is built.
 */
class PreferenceKeys

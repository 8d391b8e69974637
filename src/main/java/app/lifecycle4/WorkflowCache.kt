package app.lifecycle4

/**
 * The store that keeps the order workflow (restaurant, eat type, cart, pre-order …) across app
 * starts: app.storage2.AppPreferencesStore is the one implementation, and Koin hands it to
 * MainActivityCallbacks under this type. Written: the type exists nowhere; it declares no members
 * (MainActivityCallbacks' restoreWorkflow(false) exists nowhere and is not written: nothing shows
 * what it restores).
 */
interface WorkflowCache

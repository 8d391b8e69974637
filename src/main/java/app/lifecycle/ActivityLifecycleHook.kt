package app.lifecycle

/**
 * A type MainActivityCallbacks implements beside ActivityInitializers and the activity lifecycle
 * callbacks, so Koin can hand it out under this type (app.di4.DefinitionFactory2 kinds 12 and 13
 * resolve one). Written: the type exists nowhere; no caller calls a member on it, so it declares
 * none.
 */
interface ActivityLifecycleHook

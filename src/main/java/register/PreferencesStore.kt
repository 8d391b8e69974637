package register

/**
 * The staff card view model's preferences, under the name its import gives them: the project's preferences
 * holder, app.delivery.check.PreferencesStore (Koin builds it from the context; the first commit's definition of
 * the view model names the same dependency BoosterSupport). The view model reads no member of it.
 */
typealias PreferencesStore = app.delivery.check.PreferencesStore

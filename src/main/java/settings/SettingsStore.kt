package settings

import android.content.Context

/**
 * The home's settings store: Koin builds it from the context (app.callbacks.ModuleDefinitionDispatcher kind 19)
 * and HomeFragment takes it from Koin on first use (its sectionFour; app.home.actions.HomeFragmentProvider kind 5
 * is that lookup's compiled form). Nothing in the project reads from it yet, so it holds only its context.
 */
class SettingsStore(val context: Context)

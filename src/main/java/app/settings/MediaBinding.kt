package app.settings

/**
 * The type under which Koin hands out the locality settings model (SettingsViewModel, bound to it in
 * the scope of StartupActions) to the models that read it, such as PodViewModel.
 */
interface MediaBinding

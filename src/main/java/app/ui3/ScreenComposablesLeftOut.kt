// Left out of the build (build/left-out.txt): the first commit's lines that ScreenComposables.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: isFeatureEnabled reads app.di7.ServiceLocator's
// store and sync (PreferenceKeys, ConfigSource), which are left out, and no reached file calls it; TopBarNavigation
// calls app.ui.components.ColoredTopBar, whose callback is named onBack.
package app.ui3

@Composable
fun TopBarNavigation(uiState: UiState, screenTitle: String, onNavigate: () -> Unit) {
    ColoredTopBar(
            onIconClick = onNavigate
    )
}

fun isFeatureEnabled(locator: ServiceLocator?, featureFlagName: String): Boolean {
    var result = false
    // A null locator turns off every flag.
    if (locator == null) return false
    val preferences = locator.store
    // With the developer override on, the sync value is ignored. A flag is enabled only if its
    // name is in the override set, and a missing set counts as empty.
    if (preferences.getBoolean(PreferenceKey2.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)) {
        val set = emptySet<String>()
        val stringSet =
                preferences.sharedPreferences.getStringSet("DEVELOPER_OVERRIDE_FEATURE_FLAGS_STATES", set) ?: set

        if (stringSet.contains(featureFlagName)) {
            result = true
        }
    } else {
        result = locator.sync.isEnabled(featureFlagName)
    }
    return result
}

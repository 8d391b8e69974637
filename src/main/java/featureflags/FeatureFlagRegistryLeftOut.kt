// Left out of the build (build/left-out.txt): the first commit's lines that the built FeatureFlagRegistry.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FeatureFlagRegistry.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e558093e.
package featureflags
object FeatureFlagRegistry {
    /**
     * Refreshes all instances of [SettingsRepository] that also happen to be [EventSink]
     */
    fun refreshAllInstances() {
        instances
            .filterIsInstance<EventSink>()
    }
}

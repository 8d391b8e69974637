// Left out of the build (build/left-out.txt): the first commit's lines that the built FeatureFlags.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FeatureFlags.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: d6d4e2af, e558093e.
package featureflags
import parsing.JsonParser
internal class FeatureFlags(val isDeveloperMode: Boolean) : SettingsRepository, EventSink, KoinComponent {
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built LocalityUpdater.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LocalityUpdater.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 44533d36,
// df42d132.
package app.delivery
class LocalityUpdater(
    val localityRepository: LocalityRepository
) {
    fun setLocality(locality: Locality) {
        holder.preferences.set(AppPreferencesStore.LOCALITY_KEY, locality)
    }
}

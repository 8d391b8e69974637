// Left out of the build (build/left-out.txt): the first commit's lines that the built ValidationKt.kt no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ValidationKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 2ab18e8c.
// What was dropped, and the proof: ValidationKt.parseVersion and releaseVersion are members nothing calls whose
// names exist nowhere.
package app.ui2
import versions.Version
import app.lifecycle3.VersionPart
// Splits "1.2.3-suffix" into pooled number parts and an optional suffix.
fun parseVersion(version: String): Version {
    // With limit = 2, later hyphens stay in the suffix: "1.2-rc-1" gives numbers "1" and "2" and
    // suffix "rc-1".
    val parts = version.trim().split("-", limit = 2)
    val suffix = parts.getOrNull(1)?.let { value ->
        VersionPart.pool.acquire(VersionPart.factory).also { it.value = value }
    }
    // At most six parts are made, and the last keeps any remaining dots: "1.2.3.4.5.6.7" ends with
    // "6.7".
    val numbers = parts[0].split(".", limit = 6).map { value ->
        VersionPart.pool.acquire(VersionPart.factory).also { it.value = value }
    }
    return Version.pool.acquire(Version.factory).also {
        it.numbers = numbers
        it.suffix = suffix
    }
}
// Returns the version and all of its parts to their pools.
fun releaseVersion(version: Version) {
    for (number in version.numbers) {
        VersionPart.pool.release(number)
    }
    version.suffix?.let { VersionPart.pool.release(it) }
    Version.pool.release(version)
}

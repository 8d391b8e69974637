// Left out of the build (build/left-out.txt): the first commit's lines that AccountScreensKt.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AccountScreensKt.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 5ec632fd,
// e21b1c45, 4fa07f4a, 3dfaced0.
package app.ui3
import app.coroutines.CoroutineScopeHolder
internal fun VersionLabel(
) {
    Column(
    ) {
        showTextButton(
            openAccessibilityNonCompliantLink
        )
        versionCode?.let { code ->
            Text(
                style = LocalAppTypography.current.caption
            )
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that ConfigData.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ConfigData.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e6cd55b0,
// 5ae1081d.
package fr.rallelix.mcdplus.uiconfig.config.data
internal data class ConfigData(
    val startTarget: String = DeviceCompat.getAppContext().packageName,
)

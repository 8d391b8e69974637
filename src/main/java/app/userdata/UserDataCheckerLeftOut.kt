// Left out of the build (build/left-out.txt): the first commit's lines that UserDataChecker.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: the app context is read with DeviceCompat.requireAppContext (getAppContext is nullable).
// The commits that changed the file give the proof for each: 5ae1081d.
package app.userdata
class UserDataChecker(val dataSource: AppVersion2) {
    fun hasSavedData(): Boolean {
        if (EnvironmentHolder.instance.storedId().length == 0) {
            return DeviceCompat.getAppContext()
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built
// CommunicationsPermissionChecker.kt no longer holds (3 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of CommunicationsPermissionChecker.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 0bba07f7, e0add46f.
package app.permission.datastore
class CommunicationsPermissionChecker(
    private val permissionChecker: ProductRepository,
) {
    suspend fun checkPermission(): Boolean {
        val permissionGranted = permissionChecker.getPermissionState() == BannerData.GRANTED
        return if (permissionGranted) {
            dataStoreHolder.scope.launch(dataStoreHolder.dispatchers.io()) {
            }
        } else {
        }
    }
}

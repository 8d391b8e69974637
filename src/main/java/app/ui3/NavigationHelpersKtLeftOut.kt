// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigationHelpersKt.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NavigationHelpersKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: be4c387f,
// 960aaef6, 4fa07f4a.
package app.ui3
import app.logging.Logger3
import app.navigation.NavigationDestinations
import com.google.android.gms.internal.measurement.j4_2
val Fragment.isCurrentDestination: Boolean
    get() {
        Logger3.w(this::class.java.simpleName, "May not navigate: current destination is not the current fragment.")
    }
fun Fragment.navigateToCatalogItem(
) {
    if (officialItemId == null) {
        findNavController().navigate(NavigationDestinations.Home())
    } else {
        findNavController().navigate(
            j4_2.d(
                118,
            ),
        )
    }
}

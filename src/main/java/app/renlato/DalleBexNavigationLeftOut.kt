// Left out of the build (build/left-out.txt): the first commit's lines that the built DalleBexNavigation.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DalleBexNavigation.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 29dc60dd,
// d74b9e21.
package app.renlato
import app.di6.CatalogDestination
import app.navigation.navigateTo
import com.google.android.gms.internal.measurement.j4_2
fun Fragment.showDalleBexChooser(
) {
  parentFragmentManager.e("EAT_TYPE_REQUEST_KEY")
  FragmentResultUtils.setResultListener(this, "EAT_TYPE_REQUEST_KEY") { _, bundle ->
  }
}
fun Fragment.goToCatalog() {
  if (!catalogFragmentPoppedFromBackStack) {
    findNavController().navigateTo(CatalogDestination())
  }
}
fun Fragment.goToCatalogCategory(catalogCategory: CatalogCategory) {
  navController.navigateTo(
      j4_2.d(
          64,
      ),
  )
}
fun Fragment.showSatOrderTutorial(satOrderMode: SatOrderMode) {
  FragmentResultUtils.clearResult(this, "TUTORIAL_DISPLAYED_REQUEST_KEY")
}

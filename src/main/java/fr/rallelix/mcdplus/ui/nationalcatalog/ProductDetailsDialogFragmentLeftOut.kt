// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ProductDetailsDialogFragment.kt no longer holds (7 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ProductDetailsDialogFragment.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: f19f378c, 960aaef6, 60345975, 06ea4d1a.
package fr.rallelix.mcdplus.ui.nationalcatalog
import logging.Logger3
import transitions.ScreenTransition
import viewutils.setPadding
class ProductDetailsDialogFragment : DialogFragment(R.layout.dialog_product_details) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterTransition = ScreenTransition()
    }
    private fun setupBlocksPadding() {
        binding.apply {
            menuInformationLayout.setPadding(21, true)
            productDescription.setPadding(23, true)
        }
    }
    private fun setupProductImage(pictureUrl: String?) {
        if (pictureUrl.isNullOrEmpty()) {
            Logger3.log("no image cat nat for product : ${args.product.id} - ${args.product.title}")
        } else {
        }
    }
}

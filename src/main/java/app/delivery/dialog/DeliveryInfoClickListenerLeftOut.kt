// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryInfoClickListener.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryInfoClickListener.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9.
package app.delivery.dialog
import app.ui3.RetrievalScreens
class DeliveryInfoClickListener(
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (content != null) {
                    RetrievalScreens.findNavController(fragment)
                } else {
                }
            }
            else -> {
                RetrievalScreens.findNavController(fragment)
            }
        }
    }
}

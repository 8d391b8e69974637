// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewLocationDisabledBinding.kt no longer holds (7 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewLocationDisabledBinding.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
class ViewLocationDisabledBinding private constructor(private val rootView: ConstraintLayout, val locationDisabledButton: MaterialButton, val locationDisabledContainer: ConstraintLayout, val locationDisabledPin: ImageView, val locationDisabledText: TextView, val locationDisabledTitle: TextView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewLocationDisabledBinding {
         if (locationDisabledButton != null) {
            if (locationDisabledPin != null) {
               if (locationDisabledText != null) {
               } else {
               }
            } else {
            }
         } else {
         }
      }
   }
}

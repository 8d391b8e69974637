// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewHelpQuestionBinding.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewHelpQuestionBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b38a1ada,
// 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
class ViewHelpQuestionBinding private constructor(private val rootView: MaterialCardView, val button1: Button, val button2: Button, val question: TextView, val questionCardview: MaterialCardView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewHelpQuestionBinding {
         if (button1 != null) {
            if (button2 != null) {
            } else {
            }
         } else {
         }
      }
   }
}

// Left out of the build (build/left-out.txt): the first commit's lines that ViewChoiceItemBinding.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewChoiceItemBinding.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewChoiceItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewChoiceItemBinding {
      val choiceCheckedLine = j_2.f0(view, R.id.choice_checked_line)
      if (choiceCheckedLine != null) {
        val choiceName = j_2.f0(view, R.id.choice_name) as TextView?
        if (choiceName != null) {
          val choicePicture = j_2.f0(view, R.id.choice_picture) as ImageView?
          if (choicePicture != null) {
            val choicePrice = j_2.f0(view, R.id.choice_price) as TextView?
            if (choicePrice != null) {
              val nutriscore = j_2.f0(view, R.id.nutriscore) as ImageView?
              if (nutriscore != null) {
                val productInfo = j_2.f0(view, R.id.product_info) as ImageView?
                if (productInfo != null) {
                  val quantityStepper = j_2.f0(view, R.id.quantity_stepper) as QuantityStepperView?
                }
              }
            }
          }
        }
      }
    }
  }
}

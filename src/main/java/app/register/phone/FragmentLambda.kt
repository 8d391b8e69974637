/*
 * Two-argument function object whose work depends on classId. With a nonzero id it ignores both
 * arguments, calls the e2_2 helpers with the fragment and result key strings, and launches
 * VerifyPhoneLoadCoroutine on the fragment's presenter. With id 0 the arguments must be a Composer
 * and an Int flag value. It then renders ComposeViewKt.validateButton from a UiState built through
 * the presenter and from the view model's isOrdering flag. A new PhoneBirthDateInvoker is created
 * and handed to j0 only when i(fragment) is true or M() returns a3.r_2.a.
 */
package app.register.phone

import androidx.compose.runtime.Composer
import app.ui2.e2_2
import app.events3.UiState
import app.ui2.ComposeViewKt
import app.ui3.b6_2
import app.ui3.r_2
import app.ui3.w8_2
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// classId 0 draws the validation button, any other id handles the SMS validation result.
class FragmentLambda constructor(
  val fragment: PhoneAndBirthDateRequestFragment,
  val classId: Int,
) : Function2<Any?, Any?, Unit> {
  public override fun invoke(parentOrNull: Any?, count: Any?) {
    if (classId != 0) {
      e2_2.b(fragment, "SMS_VALIDATION_RESULT_KEY")
      e2_2.d(b6_2.a(Pair("USER_INFORMATION_CHANGED_RESULT", true)), fragment,
          "USER_INFORMATION_CHANGED_KEY")
      val value = fragment.getPresenter()
      value.launch(VerifyPhoneLoadCoroutine(value, null, 1))
    } else {
      val current = parentOrNull as Composer
      val flags = count as Int
      // Flags 3 gives P(1, true), while flags 2 gives P(0, false).
      if (current.P(flags and 1, (flags and 3) != 2)) {
        val b = r_2.b(fragment.getPresenter())
        val value = w8_2.b(b, UiState(), current).value as UiState
        val isOrdering = fragment.viewModel.value.isOrdering
        val changed = current.i(fragment)
        var invoker = current.M()
        if (changed || invoker === a3.r_2.a) {
          invoker = PhoneBirthDateInvoker(fragment, 1)
          current.j0(invoker)
        }
        ComposeViewKt.validateButton(value, isOrdering,
            invoker as Function0<Unit>, current, 0)
      } else {
        current.S()
      }
    }
  }
}

package app.register.phone

import android.text.Editable
import android.text.TextWatcher
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import timber.log.Timber

// classId 0 watches the birth date field, any other id the phone number field.
class DateAndPhoneTextWatcher constructor(
  val fragment: PhoneAndBirthDateRequestFragment,
  val classId: Int,
) : TextWatcher {
  public override fun afterTextChanged(s: Editable?) {
    // A null Editable is ignored.
    if (classId != 0) {
      s?.let {
        val presenter = fragment.getPresenter()
        val phoneNumber = it.toString()
        val state = presenter.currentSelectionState()
        // With no current selection state, the typed text is dropped. The IllegalStateException is
        // logged with Timber.e and is not thrown.
        if (state == null) {
          Timber.e(IllegalStateException("Invalid state requested: " + SelectionState::class.simpleName))
        } else {
          // The final argument mirrors classId here: 1 for phone input, 0 in the date branch.
          presenter.launch(UpdateInputCoroutine(presenter, state, phoneNumber, null, 1))
        }
      }
    } else {
      s?.let {
        val presenter = fragment.getPresenter()
        val date = it.toString()
        val state = presenter.currentSelectionState()
        if (state == null) {
          Timber.e(IllegalStateException("Invalid state requested: " + SelectionState::class.simpleName))
        } else {
          presenter.launch(UpdateInputCoroutine(presenter, state, date, null, 0))
        }
      }
    }
  }

  /**
   * Only afterTextChanged reacts, and the other two callbacks do nothing.
   */
  public override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int,
  ): Unit = Unit

  public override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int,
  ): Unit = Unit
}

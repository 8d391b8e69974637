/*
 * Adapts text-field callbacks to one of three uses, chosen by the branch. Branch 0 sends each text
 * change of the phone field to the activation fragment's formState as a PhoneNumberUpdate. Branch
 * 1 does nothing. Any other branch records in a MutableState<Boolean> whether the field holds any
 * text.
 */
package app.fidelity.activate

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment

class PhoneTextWatcher(private val target: Any, private val branch: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // For other branches, an empty or null Editable sets false and one character or more sets
        // true, so "" gives false and "0" gives true.
        when (this.branch) {
            0, 1 -> {
            }

            else -> {
                (target as MutableState<Boolean>).value = !(editable == null || editable.length == 0)
            }
        }
    }

    /**
     * Every branch leaves this callback empty.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (this.branch) {
            0, 1 -> {
            }
        }
    }

    private fun notifyAfterChange(editable: Editable?) {}
    private fun notifyAfterEdit(editable: Editable?) {}
    private fun notifyBeforeChange(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}
    private fun notifyChangeCount(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}
    private fun notifyChangeEnd(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}
    private fun notifyChangeProgress(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}
    private fun notifyChangeStart(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}
    private fun notifyChangeStatus(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // Only branch 0 reacts to text changes. It passes the fragment's formState and the new
        // text, with no check on its length or format.
        when (this.branch) {
            0 -> {
                // Null text is not sent; blank text is sent so clearing the field also clears
                // the number held in formState.
                if (charSequence != null) {
                    val fragment = target as ActivateAccountFidelityFragment
                    fragment.formState.launch(
                        PhoneNumberUpdate(
                            fragment.formState,
                            charSequence,
                            null,
                            18
                        )
                    )
                }
            }

        }
    }
}

/*
 * Holds the phone-verification screen state: number, typed code and loading flag. isCodeValid
 * accepts only six digits, e.g. "123456" but not "12a456"; onValidate ignores invalid codes.
 */
package app.feature2

import android.os.Parcelable
import android.text.TextUtils
import app.events3.UiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterVerifyPhoneState(
    val phoneNumber: String,
    val validationCode: String,
    val isLoading: Boolean = false
) : UiState(), Parcelable {
    // A valid code consists of exactly six digits
    val isCodeValid: Boolean get() = !validationCode.isEmpty() && TextUtils.isDigitsOnly(validationCode) && validationCode.length == 6
}

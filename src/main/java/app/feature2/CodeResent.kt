package app.feature2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A new code was sent to the number (RegisterVerifyPhoneViewModel.onSendNewCode): PhoneVerificationFragment says so
 * in a snackbar. Written from that one reader.
 */
@Parcelize
object CodeResent : RegisterVerifyPhoneEvent(), Parcelable

/*
 * Parcelable singleton state passed to the base view model as its error action.
 */
package app.payment.completeinfo

import android.os.Parcelable
import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
internal object ErrorAction : CardStateBase(), Parcelable

/*
 * Parcelable singleton state used when no wallet card could be loaded.
 */
package app.payment.completeinfo

import android.os.Parcelable
import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
internal object LoadCardAction : CardStateBase(), Parcelable

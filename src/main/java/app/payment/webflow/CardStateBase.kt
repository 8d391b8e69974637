package app.payment.webflow

import android.os.Parcelable

/**
 * Base of the screens' saved states (the @Parcelize objects and classes that extend it without naming
 * Parcelable themselves).
 */
abstract class CardStateBase : Parcelable

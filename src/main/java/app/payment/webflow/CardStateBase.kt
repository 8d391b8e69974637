package app.payment.webflow

import android.os.Parcelable

/**
 * The common base of the app's parcelable state and argument classes: each writes itself to a parcel and names
 * its own CREATOR.
 */
abstract class CardStateBase : Parcelable

package app.payment.webflow

import android.os.Parcelable
import app.events3.UiState

/**
 * The common base of the app's parcelable state and argument classes: each writes itself to a parcel and names
 * its own CREATOR. It is a UiState (like app.catalog.navigation.ParcelableBaseState), so the screens' state
 * stores hold these states (HomeViewModel starts from Loading and sets Loaded).
 */
abstract class CardStateBase : UiState(), Parcelable

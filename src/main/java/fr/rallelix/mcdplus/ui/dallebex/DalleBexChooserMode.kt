package fr.rallelix.mcdplus.ui.dallebex

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The modes of the eat type chooser, with an optional restaurant.
 */
@Keep
abstract class DalleBexChooserMode(open val allowReturnSameDalleBex: Boolean, open val restaurant: Restaurant? = null) : Parcelable

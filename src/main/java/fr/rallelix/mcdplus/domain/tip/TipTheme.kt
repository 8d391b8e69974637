package fr.rallelix.mcdplus.domain.tip

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Extends Parcelable so that Tip, through Parcelize, can write its theme field.
 */
@Keep
@Serializable
sealed interface TipTheme : Parcelable

/*
 * Abstract Parcelable base, marked to survive shrinking; subclasses supply the parceling.
 */
package fr.rallelix.mcdplus.ui.sat.scanning

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
abstract class SatOrderMode : Parcelable

/*
 * A sealed, parcelable root for table-number entry modes, kept during shrinking.
 */
package fr.rallelix.mcdplus.ui.sat.table

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class TableNumberEntryMode : Parcelable

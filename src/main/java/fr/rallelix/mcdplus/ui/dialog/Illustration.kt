/*
 * Parcelable base type for dialog illustrations, kept from code shrinking by @Keep.
 */
package fr.rallelix.mcdplus.ui.dialog

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
abstract class Illustration : Parcelable

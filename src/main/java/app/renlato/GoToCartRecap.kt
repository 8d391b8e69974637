/*
 * A parcelable action carrying two lists of parcelables, for missing items and order validity
 * errors.
 */
package app.renlato

import android.os.Parcelable

import app.effects.actions.BaseParcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoToCartRecap(
  val missing: ArrayList<Parcelable>,
  val orderValidityError: ArrayList<Parcelable>,
) : BaseParcelable()

/*
 * Declares the parcelable base type for the restaurant detail screen's modes.
 */
package fr.rallelix.mcdplus.ui.restaurants.detail

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
abstract class RestaurantDetailMode : Parcelable

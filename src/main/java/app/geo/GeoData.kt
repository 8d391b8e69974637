package app.geo

import android.os.Parcelable

/**
 * A parcelled geographic payload, read with readParcelable by app.payment.checkout.ParcelCreator
 * kind 11 (LocationHolder.geo). Nothing in the project shows its fields, so only the type is named.
 */
interface GeoData : Parcelable

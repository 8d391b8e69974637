package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel

/**
 * History's reader calls `Order.createFromParcel(parcel)`, the form of the recap models whose
 * companion is their creator (Booster, BurnProduct, History). Order keeps its creator as
 * `Order.CREATOR` (a nested `Creator`), so the call hands on to it: the same read, in the same order.
 */
fun Order.Companion.createFromParcel(parcel: Parcel): Order = Order.CREATOR.createFromParcel(parcel)

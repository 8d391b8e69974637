/*
 * Parcelable source of an order: the web, or any other channel.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class OrderOrigin : Parcelable {
    WEB,
    OTHER
}

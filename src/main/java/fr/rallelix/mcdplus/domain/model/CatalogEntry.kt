/*
 * Common shape of parcelable catalog entries, with id, title, optional picture and tips.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcelable

import fr.rallelix.mcdplus.domain.tip.Tip

sealed class CatalogEntry : Parcelable {
    abstract val id: String
    abstract val title: String
    abstract val pictureUrl: String?
    abstract val tips: List<Tip>
}

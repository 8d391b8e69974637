/*
 * Parcelable base for user information rows, each pairing a title Int with a value that subclasses
 * supply; equality and hashCode both use exactly these two fields.
 */
package fr.rallelix.mcdplus.ui.account.myinformation

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class UserInfoItem(val title: Int) : Parcelable {

    abstract val value: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps two different subclasses unequal even when their title
        // and value match.
        if (javaClass != other?.javaClass) return false
        other as UserInfoItem
        if (title != other.title) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}

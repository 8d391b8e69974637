/*
 * Base for parcelable rows of the user information list: each has a string-resource title, an
 * editable flag and a value supplied by the subclass, and isEditable plays no part in equality.
 */
package fr.rallelix.mcdplus.ui.account.myinformation.information

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Item of the user information list; equality relies on the title and the value only
 */
@Keep
abstract class UserInfoItem(

    @StringRes
    val title: Int,

    val isEditable: Boolean = true,
) : Parcelable {

    abstract val value: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of different subclasses are never equal, even with the same title and value.
        if (javaClass != other?.javaClass) return false
        other as UserInfoItem
        if (title != other.title) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title
        // A null value adds 0, so title 5 with no value hashes to 155.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds the home screen's news list, with flags for more pages and for loading, and writes it to a
 * Parcel. isLoading defaults to true, so a state built with no arguments is an empty list that is
 * still loading.
 */
package app.home.actions

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter.writeSizeAndIterate
import app.di.StringFormatter
import app.tracking.TextUtilsKt.appendBooleanString
import fr.rallelix.mcdplus.domain.news.NewsItem
import app.parcelable.TypedParcelCreator

class NewsState(
    val news: List<NewsItem> = emptyList(),
    val hasMoreNews: Boolean = false,
    val isLoading: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each news item is cast to Parcelable before writing; an item that is not one throws
        // ClassCastException and stops the write.
        val iterator = writeSizeAndIterate(news, dest)
        while (iterator.hasNext()) {
            writeParcelable(iterator.next() as Parcelable, flags)
        }
        // Both flags follow the list as 1 or 0, hasMoreNews before isLoading, and the creator has
        // to read them back in this order.
        writeInt(if (hasMoreNews) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsState) return false
        if (news != other.news) return false
        if (hasMoreNews != other.hasMoreNews) return false
        return isLoading == other.isLoading
    }

    override fun hashCode(): Int {
        var result = news.hashCode()
        result = 31 * result + hasMoreNews.hashCode()
        // Folds in the same three fields that equals compares, in declaration order, so equal
        // states always hash alike.
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String = appendBooleanString(
        StringBuilder("NewsState(news=").append(news)
            .append(", hasMoreNews=").append(hasMoreNews)
            .append(", isLoading="),
        isLoading,
        ")",
    )

    // Destructured by the home screen's state handler (CustomerService): news, hasMoreNews, isLoading.
    operator fun component1(): List<NewsItem> = news
    operator fun component2(): Boolean = hasMoreNews
    operator fun component3(): Boolean = isLoading

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsState> = TypedParcelCreator(26) as Parcelable.Creator<NewsState>
    }
}

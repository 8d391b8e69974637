/*
 * Sits between an upstream flow and downstream, rewriting each emitted value before passing it on.
 * The constructor that is called fixes kind. Kind 0 rebuilds every NewsResult as a NewsSuccess,
 * with items flagged through FavoriteNewsFilter.applyFavorite and the original source kept. Kind 1
 * passes a Failure through unchanged and replaces a Success.
 */
package app.coroutines

import app.news.NewsResult
import app.news.NewsSuccess
import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.news.NewsItem
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that either marks news linked to the restaurant [id]
 * (kind 0) or replaces a successful result with the booking [id] (kind 1),
 * then forwards the value to [downstream].
 */
class NewsFilterCollector : FlowCollector<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val id: String

    @JvmField
    val downstream: FlowCollector<Any?>

    constructor(downstream: FlowCollector<Any?>, filter: FavoriteNewsFilter, id: String) {
        kind = 0
        this.id = id
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, id: String) {
        kind = 1
        this.downstream = downstream
        this.id = id
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A result that is not a NewsSuccess has no items, yet it is still forwarded as a
                // NewsSuccess with an empty list. Items that applyFavorite rejects are dropped.
                val result = value as NewsResult<*>
                @Suppress("UNCHECKED_CAST")
                val items = (if (result is NewsSuccess<*>) result.items else null) as List<NewsItem>?
                val filtered: List<NewsItem> = if (items != null) {
                    val list = ArrayList<NewsItem>()
                    for (item in items) {
                        FavoriteNewsFilter.applyFavorite(item, id)?.let(list::add)
                    }
                    list
                } else {
                    emptyList()
                }
                downstream.emit(NewsSuccess(filtered, result.source))
            }
            else -> {
                var result = value as Result2<*>
                if (result !is Failure) {
                    if (result !is Success<*>) {
                        // A Result2 that is neither Failure nor Success throws here and is never
                        // forwarded.
                        throw NoWhenBranchMatchedException()
                    }
                    result = Success(AnimationBooking.Id(id))
                }
                downstream.emit(result)
            }
        }
    }
}

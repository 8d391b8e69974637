package app.ui

import android.os.Handler
import android.os.Looper
import fr.rallelix.mcdplus.domain.news.NewsItem
import kotlinx.serialization.PolymorphicSerializer

/**
 * A value supplier; [kind] selects it. Kind 0 (FragmentViewBindingDelegate.bindingLazy): a Handler on the
 * main looper, on which a destroyed view's binding is cleared. Kind 5 (NewsItem.$cachedSerializer$delegate): the
 * serializer of the abstract @Serializable NewsItem.
 */
class DefaultProviders(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        5 -> PolymorphicSerializer(NewsItem::class)
        else -> throw IllegalArgumentException("DefaultProviders kind $kind")
    }
}

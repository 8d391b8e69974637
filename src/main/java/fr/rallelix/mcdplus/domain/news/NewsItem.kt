package fr.rallelix.mcdplus.domain.news

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * A news item of the home and news screens (DialogNews, LinkNews, EmptyNews). Kotlin form of the
 * decompiled Java base: its subclasses override these as Kotlin properties, which a Java getter
 * cannot take. The serializer is the polymorphic one of this abstract class.
 */
@Serializable
abstract class NewsItem : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val summary: String?
    abstract val content: String
    abstract val urlImageBanner: String?
    abstract val urlButton: String?
    abstract val categoryId: String?
    abstract val position: Int?
    abstract val published: Boolean
    abstract val restaurantRefs: List<String>
    abstract val inFavoriteRestaurant: Boolean
    // When the news goes live (the backend's activationDate, ISO local date-time); the home shows the newest first.
    abstract val publicationDate: String?

    /**
     * Only id, title, content and the two URLs are printed. Position, published and
     * inFavoriteRestaurant are left out of the text.
     */
    override fun toString(): String =
        "News(id=$id, title='$title', content='$content', urlImageBanner='$urlImageBanner', urlButton='$urlButton')"
}

/**
 * The news kinds that a restaurant's news (Restaurant.news) hold, for the app's Json: a polymorphic NewsItem finds its
 * kinds only in the Json's module. Without it, saving a chosen restaurant that has news fails.
 */
val newsSerializers = SerializersModule {
    polymorphic(NewsItem::class) {
        subclass(DialogNews::class)
        subclass(LinkNews::class)
    }
}

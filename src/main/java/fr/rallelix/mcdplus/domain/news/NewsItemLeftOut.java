// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsItem.kt no longer holds
// (34 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's NewsItem.java,
// before it became NewsItem.kt (README, converted files). The commits that changed the file give the proof for
// each: 80968f76, 4be84a6f, 1b527623, bbba7b44, d6f91cce.
// What was dropped, and the proof: The first commit's NewsItem.java is now NewsItem.kt, same members: its Kotlin
// subclasses override its getters as properties, which a Java base can't take. Its unread serializer companion was
// dropped; the class is serialized polymorphically.
package fr.rallelix.mcdplus.domain.news;
import coroutines.Decision;
import app.codec2.MessageVisitor;
import app.serial.KSerializer;
import app.serial.Serializable2;
import app.ui.DefaultProviders;
import strings.StringBuilders;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;
import support.ReadStateStore;
@Serializable2
public abstract class NewsItem implements Parcelable {
    public static final Decision Companion = new Decision();
    /**
     * The serializer is built lazily in PUBLICATION mode. Concurrent first calls may each run the
     * initializer, but all callers get the same published value.
     */
    public static final Lazy<KSerializer> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(5));
    public abstract String getContent();
    public abstract int getId();
    public abstract boolean getInFavoriteRestaurant();
    public abstract Integer getPosition();
    public abstract boolean getPublished();
    public abstract String getTitle();
    public abstract String getUrlButton();
    public abstract String getUrlImageBanner();
    public String toString() {
        int id = getId();
        String title = getTitle();
        String content = getContent();
        String urlImageBanner = getUrlImageBanner();
        String urlButton = getUrlButton();
        StringBuilder sb = StringBuilders.builderOf("News(id=", ", title='", id, title, "', content='");
        StringBuilders.appendAll(sb, content, "', urlImageBanner='", urlImageBanner, "', urlButton='");
        return StringFormatter.concatToString(urlButton, "')", sb);
    }
    public static final void write$Self(NewsItem self, MessageVisitor output, ReadStateStore serialDesc) {
    }
}

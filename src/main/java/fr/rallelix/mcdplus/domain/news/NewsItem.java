package fr.rallelix.mcdplus.domain.news;

import coroutines.Decision;

import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeEncoder;
import app.di.StringFormatter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.ui.DefaultProviders;
import strings.StringBuilders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public abstract class NewsItem implements Parcelable {
    public static final Decision Companion = new Decision();
    /**
     * The serializer is built lazily in PUBLICATION mode. Concurrent first calls may each run the
     * initializer, but all callers get the same published value.
     */
    public static final Lazy<KSerializer> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) new DefaultProviders(5));

    public abstract String getContent();

    public abstract int getId();

    public abstract boolean getInFavoriteRestaurant();

    public abstract Integer getPosition();

    public abstract boolean getPublished();

    public abstract String getTitle();

    public abstract String getUrlButton();

    public abstract String getUrlImageBanner();

    /**
     * Only id, title, content and the two URLs are printed. Position, published and
     * inFavoriteRestaurant are left out of the text.
     */
    @Override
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

    @JvmStatic
    public static final void write$Self(NewsItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}

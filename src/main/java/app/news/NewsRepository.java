package app.news;

import app.coroutines.ApiTaskLambda;
import app.coroutines.AuthRepository;

import com.dropbox.android.external.store4.Fetcher;
import com.dropbox.android.external.store4.Store;
import com.dropbox.android.external.store4.StoreBuilder;

import fr.rallelix.mcdplus.data.news.model.NewsMapper;
import fr.rallelix.mcdplus.domain.news.NewsItem;

import java.util.List;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import app.delivery.eligibility.RestaurantSuggestionFetcher;


/**
 * Builds two fetch pipelines at construction and caches the results of the second in memory.
 */
// Built here: the first, the news of a restaurant (its favourite-restaurant section; every restaurant's for an
// empty id) in a Store keyed by the restaurant id. The second waits on a left-out class (NewsRepositoryLeftOut.java).
public final class NewsRepository implements AuthRepository {
    public static final long CACHE_TTL;
    public final NewsApi newsProvider;
    public final RestaurantSuggestionFetcher api;
    public final NewsMapper mapper;
    public final Store<String, List<NewsItem>> cache;

    static {
        Duration.Companion companion = Duration.Companion;
        // Ten minutes, used as the expiry of the in-memory policy.
        CACHE_TTL = DurationKt.toDuration(10, DurationUnit.MINUTES);
    }

    public NewsRepository(NewsApi newsProvider, RestaurantSuggestionFetcher api, NewsMapper mapper) {
        this.newsProvider = newsProvider;
        this.api = api;
        this.mapper = mapper;
        Fetcher fetcher = Fetcher.Companion.of(new ApiTaskLambda(this, null, 5));
        this.cache = StoreBuilder.Companion.from(fetcher).build();
    }
}

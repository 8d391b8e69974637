package app.news;

import app.ui2.gf_2;

import app.compose.screens.SuspendBlockRunner;

import app.coroutines.ApiTaskLambda;
import app.customer.AuthRepository;

import com.google.common.reflect.h0_2;

import dm0.g_2;
import dm0.h_2;

import fr.rallelix.mcdplus.data.news.model.NewsMapper;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import app.delivery.eligibility.RestaurantSuggestionFetcher;

import featureflags.CacheFlag;
import featureflags.FeatureFlagRegistry;

/**
 * Builds two fetch pipelines at construction and caches the results of the second in memory.
 */
public final class NewsRepository implements AuthRepository {
    public static final long CACHE_TTL;
    public final NewsApi newsProvider;
    public final RestaurantSuggestionFetcher api;
    public final NewsMapper mapper;
    public final u9.c_2 cache;

    static {
        Duration.Companion companion = Duration.Companion;
        // Ten minutes, used as the expiry of the in-memory policy.
        CACHE_TTL = DurationKt.toDuration(10, DurationUnit.MINUTES);
    }

    public NewsRepository(NewsApi newsProvider, RestaurantSuggestionFetcher api, NewsMapper mapper) {
        this.newsProvider = newsProvider;
        this.api = api;
        this.mapper = mapper;
        yl.i_2 fetcher = dm0.c_2.b(new ApiTaskLambda(this, null, 5));
        this.cache = new h0_2(fetcher).t();
        yl.i_2 cachedFetcher = dm0.c_2.b(new SuspendBlockRunner(this, null, 7));
        h0_2 builder = new h0_2(cachedFetcher);
        int defaultSize = h_2.k;
        // in-memory policy: at most 10 entries, expiring after CACHE_TTL
        g_2 policy = gf_2.a();
        policy.c(10L);
        policy.b(CACHE_TTL);
        builder.d = policy.a();
        // The policy is built first and then dropped when the flag is on, so the final build runs
        // with no in-memory policy.
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            builder.d = null;
        }
        builder.t();
    }
}

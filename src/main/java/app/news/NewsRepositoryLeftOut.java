// Left out of the build (build/left-out.txt): the first commit's lines that NewsRepository.java no longer holds,
// moved here unchanged, in the declarations they stood in. Why: the obfuscated Store 4 names (dm0.c_2.b is
// Fetcher.Companion.of, h0_2(f).t() StoreBuilder.Companion.from(f).build(), u9.c_2 Store, yl.i_2 Fetcher) are
// written as the library's in the built file; the second pipeline (its fetcher is
// app.compose.screens.SuspendBlockRunner kind 7, left out: its other kinds wait on screens of other areas; its
// in-memory policy is MemoryPolicyBuilder.setExpireAfterWrite(Duration), which Java cannot name) builds a store
// that no field keeps. The commits that changed the file give the proof for each: 553b42fe, 3dfaced0.
package app.news;
import app.ui2.gf_2;
import app.compose.screens.SuspendBlockRunner;
import com.google.common.reflect.h0_2;
import dm0.g_2;
import dm0.h_2;
import featureflags.CacheFlag;
import featureflags.FeatureFlagRegistry;
public final class NewsRepository implements AuthRepository {
    public final u9.c_2 cache;
    public NewsRepository(NewsApi newsProvider, RestaurantSuggestionFetcher api, NewsMapper mapper) {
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
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
            builder.d = null;
        }
        builder.t();
    }
}

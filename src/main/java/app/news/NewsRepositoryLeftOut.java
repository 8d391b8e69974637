// Left out of the build (build/left-out.txt): the first commit's lines that NewsRepository.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of NewsRepository.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 553b42fe,
// 3dfaced0.
package app.news;
import app.coroutines.AuthRepository;
public final class NewsRepository implements AuthRepository {
    public NewsRepository(NewsApi newsProvider, RestaurantSuggestionFetcher api, NewsMapper mapper) {
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
        }
    }
}

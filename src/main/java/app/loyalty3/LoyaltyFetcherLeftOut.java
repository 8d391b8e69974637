// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyFetcher.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyFetcher.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 188f3848,
// 2be9feaf, c137e9fe.
package app.loyalty3;
public final class LoyaltyFetcher implements Fetcher {
    public final Object fetch(Continuation continuation) {
        switch (this.version) {
            case 0: {
                LoyaltyApi api = this.source.api;
                if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.LOYALTY_EXPIRATION)) {
                }
            }
        }
    }
}

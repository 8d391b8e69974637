// Left out of the build (build/left-out.txt): the first commit's lines that PassFetcher.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PassFetcher.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 188f3848,
// 2be9feaf.
package app.loyalty3;
public final class PassFetcher implements Fetcher {
    public final Object fetch(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((LoyaltyRepositoryImpl) this.source).api.getProgramTerms(this.identifier, this.version, continuation);
            case 1: {
                LoyaltyApi api = ((LoyaltyRepositoryImpl) this.source).api;
                return api.getWalletPass(this.identifier, this.version, "google-wallet", continuation);
            }
        }
    }
}

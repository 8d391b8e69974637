// Stand-in for the callback type of io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves.
// Didomi.onReady runs it once the SDK is ready.
package io.didomi.sdk.functionalinterfaces;

public interface DidomiCallable {
    void call() throws Exception;
}

/*
 * Answers OkHttp authentication challenges by blocking the calling thread until a
 * TokenRefreshLambda, given this provider and the failed response, completes, and returns the
 * request it yields as the retry. One TokenService and one coroutine lock live as long as the
 * provider, and the lambda receives this instance, so it can reach both.
 */
package app.auth2;

import app.ui3.PermissionDialogs;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import logging.Logger;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import sync.CoroutineLock;
import sync.CoroutineLocks;

/**
 * Answers authentication challenges by running [TokenRefreshLambda] blocking.
 */
public final class AuthProvider implements Authenticator, KoinComponent {

    public final TokenService config;
    public final CoroutineLock scope = CoroutineLocks.create();

    public AuthProvider(final TokenService config) {
        this.config = config; }

    @Override
    public final Koin getKoin() {
        return PermissionDialogs.getKoinInstance(); }

    @Override
    public final Request authenticate(final Route route, final Response actualResponse) {
        Logger.INSTANCE.d("authenticate " + route);
        // A null result tells OkHttp to stop retrying and hand back the failed response.
        return (Request) CoroutineLauncher.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (coroutineScope, completion) -> new TokenRefreshLambda(
                        this,
                        actualResponse).invoke((Continuation<? super Request>) completion));
    }
}

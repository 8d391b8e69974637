/*
 * Rewrites each outgoing request so its URL carries a private_key query parameter read from
 * AppConfig.secrets, then passes it down the chain. Each intercept call builds a synchronized lazy
 * configuration and forces it before the key is read.
 */
package app.auth2;

import app.settings.choice.AppConfigProvider;

import app.ui3.PermissionDialogs;

import configuration.AppConfig;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.Interceptor;
import app.http.Request;
import okhttp3.Response;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Adds the private key as a query parameter to every request.
 */
public final class AuthInterceptor2 implements Interceptor, KoinComponent {

    @Override
    public final Koin getKoin() {
        return PermissionDialogs.getKoinInstance();
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final Lazy config = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new AppConfigProvider(this, 2));

        // The original URL decides the separator: /items?page=2 becomes
        // /items?page=2&private_key=..., while /items becomes /items?private_key=....
        final Request original = chain.request();

        // resolve the configuration before its secrets are read
        config.getValue();

        // add query parameters
        return chain.proceed(new Request(
                original.newBuilder()
                        .url(original.url()
                                + (String.valueOf(original.url()).contains("?") ? "&" : "?")
                                + "private_key=" + AppConfig.secrets.getPrivateKey())));
    }
}

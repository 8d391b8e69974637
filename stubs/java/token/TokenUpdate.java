// Stand-in for the Airship SDK's push-token update (com.urbanairship.android:urbanairship-core), which no registry
// here serves, under the shrunk name the app's FCM service builds it by: the provider and its new token.
package token;

public final class TokenUpdate {
    public final Class<?> provider;
    public final String token;

    public TokenUpdate(Class<?> provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}

// Stand-in for the Airship SDK's token-refresh callback (com.urbanairship.android:urbanairship-core), which no
// registry here serves, under the shrunk name the app's FCM service builds it by: gives the SDK's channel the new
// push token.
package ready;

import com.urbanairship.UAirship;
import token.TokenUpdate;

public final class TokenChangedCallback extends AirshipCallback {
    private final TokenUpdate update;

    public TokenChangedCallback(TokenUpdate update) {
        this.update = update;
    }

    @Override
    public void run() {
        UAirship.setPushToken(update.provider, update.token);
    }
}

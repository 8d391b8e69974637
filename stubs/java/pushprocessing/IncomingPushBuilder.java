// Stand-in for the builder of the Airship SDK's incoming-push job (com.urbanairship.android:urbanairship-core),
// which no registry here serves, under the shrunk name the app's FCM service builds it by: the message and the
// provider's name that the job processes.
package pushprocessing;

import android.content.Context;
import com.urbanairship.push.PushMessage;

public final class IncomingPushBuilder {
    public final Context context;
    public PushMessage message;
    public String providerClass;

    public IncomingPushBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}

/*
 * Activity-result callback that calls onCancelled on its destination only when the result code is
 * RESULT_CANCELED. Every other code, OK included, is ignored. The result is cast to
 * ActivityResult.
 */
package app.navigation6;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StatusListener implements ActivityResultCallback {
    public final BaseDestination destination;

    public StatusListener(BaseDestination destination) {
        this.destination = destination;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_CANCELED) {
            this.destination.onCancelled();
        }
    }
}

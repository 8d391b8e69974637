package app.navigation6;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StatusListener implements ActivityResultCallback {
    public final BaseDestination destination;

    public StatusListener(BaseDestination destination) {
        this.destination = destination;
    }

    /**
     * Any non-zero result code is ignored. The cast fails if the result is not an ActivityResult.
     */
    @Override
    public void onActivityResult(Object result) {
        // result code 0 means the request was cancelled
        if (((ActivityResult) result).getResultCode() == 0) {
            this.destination.onCancelled();
        }
    }
}

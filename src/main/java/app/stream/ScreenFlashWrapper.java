/*
 * Wraps an s0_2 so that clear() goes through completePendingClear, which acts on the wrapped
 * object only while pendingClear is set. That method and synchronizeClear take the same lock, so
 * they never overlap.
 */
package app.stream;

import app.ui2.AnnotationUtils;
import c0.s0_2;
import kotlin.Unit;

public final class ScreenFlashWrapper implements s0_2 {

    public final s0_2 screenFlash;

    public final Object lock;

    /**
     * This class reads and resets it only under the lock; it is false until something sets it.
     */
    public boolean pendingClear;

    public ScreenFlashWrapper(s0_2 screenFlash) {
        this.screenFlash = screenFlash;
        this.lock = new Object();
    }

    public void completePendingClear() {
        synchronized (this.lock) {
            if (this.pendingClear) {
                s0_2 flash = this.screenFlash;
                if (flash != null) {
                    flash.clear();
                } else {
                    AnnotationUtils.q("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                AnnotationUtils.z("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            // The flag is reset whether or not a clear ran, so a second call logs that none is
            // pending instead of clearing twice.
            this.pendingClear = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    // Only takes the lock, so it waits for a clear that is in progress.
    public void synchronizeClear() {
        synchronized (this.lock) {
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void clear() {
        completePendingClear();
    }
}

/*
 * Derives two boolean quirk flags at construction, and the int argument chooses their sources.
 * Mode 1 reads both from the given QuirkRegistry: the first from the CaptureIntentPreviewQuirk
 * entries, the second from whether ImageCaptureFailedForVideoSnapshotQuirk is registered. Every
 * other mode takes the first flag from ImageCaptureFailWithAutoFlashQuirk and the second from the
 * global DeviceQuirkRegistry.
 */
package app.core;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import app.camera.DeviceQuirkRegistry;

import app.quirks.QuirkRegistry;

import java.util.Iterator;

public final class CameraQuirks {
    public final boolean imageCaptureFlashQuirk;
    public final boolean videoSnapshotQuirk;

    public CameraQuirks(QuirkRegistry quirkRegistry, int i) {
        switch (i) {
            case 1:
                {
                    boolean z;
                    Iterator it = quirkRegistry.getAll(CaptureIntentPreviewQuirk.class).iterator();
                    // Becomes true as soon as any CaptureIntentPreviewQuirk has b() true, stopping
                    // at the first one; with no entries, or none true, it stays false.
                    while (true) {
                        if (!it.hasNext()) {
                            z = false;
                            break;
                        } else if (((CaptureIntentPreviewQuirk) it.next()).b()) {
                            z = true;
                            break;
                        }
                    }
                    this.imageCaptureFlashQuirk = z;
                    this.videoSnapshotQuirk = quirkRegistry.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                    return;
                }
            default:
                this.imageCaptureFlashQuirk = quirkRegistry.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // The passed registry is not used for this flag: it is true exactly when
                // DeviceQuirkRegistry holds a non-null entry for this quirk class.
                this.videoSnapshotQuirk = DeviceQuirkRegistry.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}

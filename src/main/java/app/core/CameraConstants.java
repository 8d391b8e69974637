/*
 * Holds camera values: a fixed 320×240 size, a Flag set to false, and a per-instance device quirk
 * lookup.
 */
package app.core;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import app.media.geometry.Flag;

import app.camera.DeviceQuirkRegistry;

public final class CameraConstants {
    public static final Size LOW_RES_SIZE = new Size(320, 240);
    public static final Flag DISABLED_FLAG = new Flag(false);
    /**
     * Read from DeviceQuirkRegistry once per instance, at construction; CameraQuirks reads the
     * same registry and counts a non-null entry as the quirk being present.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirkRegistry.quirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}

/*
 * Holds one enabled flag that gates every check here. The flag is set directly, or in the int
 * constructor from whether a named CameraX quirk is found by one of two quirk lookups.
 * withFlashOff builds a new capture config from an existing one and appends a FLASH_MODE off
 * option. The two list scans report whether any capture request asks for torch flash mode or for
 * an auto-exposure mode that can fire the flash. Both d_2 methods just return the flag, and their
 * argument is not used.
 */
package app.bridge.zipline;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import c0.m1_2;

import app.camera.info.p0;
import app.camera.info.r1_2;
import app.camera.info.u0_2;

import za.d_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class FlashQuirk implements d_2 {

    /**
     * Left false by the no-argument constructor.
     */
    public boolean enabled;

    public FlashQuirk(boolean enabled) {
        this.enabled = enabled;
    }

    public FlashQuirk() {

    }

    // Copies the capture config and forces FLASH_MODE to 0 (off)
    public static p0 withFlashOff(p0 config) {
        m1_2 builder = new m1_2();

        builder.a = config.c;
        // Surfaces are added to builder.c as a HashSet, so a surface listed twice is kept once.
        for (u0_2 sharedSurface : config.a) {
            ((HashSet) builder.c).add(sharedSurface);
        }
        builder.l(config.b);

        i0.m1_2 options = i0.m1_2.j();
        // Added after the copied options.
        options.x(u.a_2.U(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.l(new u.a_2(r1_2.i(options), 4));

        return builder.n();
    }

    @Override
    public boolean a(wa.i_2 size) {
        return enabled;
    }

    @Override
    public boolean b() {
        return enabled;
    }

    /**
     * Returns true on the first request whose FLASH_MODE is TORCH, and skips requests that have no
     * FLASH_MODE value. Every list element must be a CaptureRequest or the loop throws
     * ClassCastException.
     */
    public boolean hasFlashOnRequests(final ArrayList list, final boolean requested) {
        if (this.enabled && requested) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) list) {
                Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
                // The result is false whenever the quirk is disabled, the request is not made, or
                // the list is empty.
                if (flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasAeModeOn(final ArrayList list, final boolean requested) {
        if (this.enabled && requested) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) list) {
                // Each request must carry CONTROL_AE_MODE, because a missing value is unboxed from
                // null and throws NullPointerException.
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // The auto-exposure modes that may fire the flash.
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
        }
        // Plain ON or OFF exposure modes fall through to false, as does an empty list.
        return false;
    }

    public FlashQuirk(final int variant) {
        // Variants 3 and 4 look up quirks through y.a_2.a, and every other value looks up
        // SurfaceOrderQuirk through o0.a_2.a. The flag is true when the lookup returns non-null,
        // so variant 4 is enabled only if TorchIsClosedAfterImageCapturingQuirk is found.
        switch (variant) {
            default: {
                this.enabled = (o0.a_2.a.i(SurfaceOrderQuirk.class) != null);
                break;
            }
            case 4: {
                this.enabled = (y.a_2.a.i(TorchIsClosedAfterImageCapturingQuirk.class) != null);
                break;
            }
            case 3: {
                this.enabled = (y.a_2.a.i(StillCaptureFlashStopRepeatingQuirk.class) != null);
            }
        }
    }
}

/*
 * Assembles a capture-session configuration for a camera output. create seeds a builder from an
 * options bundle by merging the bundle's default session (its template, callbacks and repeating
 * options) with the bundle's own callbacks, modes, camera id, use case and badge options. Callers
 * may then add surfaces with addSurface and further options with addOptions. build then copies the
 * accumulated output configs and callback lists into a SurfaceRequestResult, together with the
 * inherited inputConfig, sessionType, errorListener and postviewConfig. The callback lists,
 * outputConfigs and captureBuilder belong to CaptureConfigBase and are shared by every step.
 */
package app.camera.info;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import app.camera.CaptureCallbackWrapper;
import app.camera.CaptureFallback;
import app.camera.DeviceCallbackFallback;
import app.camera.SessionFallback;
import app.camera.core.DynamicRange;
import app.camera.core.Holder;
import app.camera.options.BadgeInfo;
import app.camera.output.TaggedHolderBuilder;
import app.camera.quirks.QuirkLookup;
import app.camera.ratio.AspectRatios;
import app.camera.request.AncvErrorCode;
import app.stream.TargetOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfigBuilder extends CaptureConfigBase {

    public static CaptureConfigBuilder create(OptionsBundle bundle, Size size) {
        Object object = bundle.getOption(OptionsBundle.SESSION_UNPACKER, null);
        // A bundle with no SESSION_UNPACKER fails here with IllegalStateException. The message
        // names the target from TARGET_NAME, or from bundle.toString() when that option is absent.
        if (object == null) {
            Object object1 = bundle.getOption(TargetOptions.TARGET_NAME, bundle.toString());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Implementation is missing option unpacker for ");
            stringBuilder.append((String) object1);
            throw new IllegalStateException(stringBuilder.toString());
        }
        CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
        SurfaceRequestResult surfaceRequestResult = (SurfaceRequestResult) bundle.getOption(OptionsBundle.DEFAULT_SESSION, null);
        ConfigDefaults defaultOptions = ConfigDefaults.EMPTY;
        // The template type is settled in layers: it starts from an empty SurfaceRequestResult,
        // the default session's template replaces it below, and the bundle's TEMPLATE_TYPE
        // overrides both further down.
        int i = SurfaceRequestResult.empty().repeatingConfig.templateType;
        if (surfaceRequestResult != null) {
            i = surfaceRequestResult.repeatingConfig.templateType;
            // Default-session callbacks are appended first, and only when contains does not
            // already find them. Each list therefore keeps the inherited callbacks ahead of the
            // bundle's own, with no repeats.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) surfaceRequestResult.deviceStateCallbacks) {
                ArrayList deviceCallbacks = captureConfigBuilder.deviceStateCallbacks;
                if (!deviceCallbacks.contains(callback))
                    deviceCallbacks.add(callback);
            }
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) surfaceRequestResult.sessionStateCallbacks) {
                ArrayList sessionCallbacks = captureConfigBuilder.sessionStateCallbacks;
                if (!sessionCallbacks.contains(callback))
                    sessionCallbacks.add(callback);
            }
            List list = surfaceRequestResult.repeatingConfig.callbacks;
            // The repeating config's capture callbacks go straight into the capture builder,
            // without the contains check used for the device and session lists.
            captureConfigBuilder.captureBuilder.addAllCallbacks(list);
            defaultOptions = surfaceRequestResult.repeatingConfig.options;
        } 
        Holder holder = captureConfigBuilder.captureBuilder;
        // This assignment replaces the holder's options outright, so it must stay ahead of every
        // addOptions and put below. The OptionsHolder casts at the mode steps expect the object
        // installed here. Without a default session the start is ConfigDefaults.EMPTY.
        holder.options = OptionsHolder.copyOf(defaultOptions);
        // Only ENC bundles on devices reporting PreviewPixelHDRnetQuirk are affected. Those sizes
        // whose aspect ratio differs from the preferred one get TONEMAP_MODE set to
        // HIGH_QUALITY. Rational compares reduced forms, so 1920x1080 and 1280x720 count as the
        // same ratio.
        if (bundle instanceof ENC) {
            Rational rational = AspectRatios.PREFERRED;
            PreviewPixelHDRnetQuirk previewPixelHDRnetQuirk = (PreviewPixelHDRnetQuirk) QuirkLookup.quirks.get(PreviewPixelHDRnetQuirk.class);
            if (previewPixelHDRnetQuirk != null) {
                Rational rational1 = AspectRatios.PREFERRED;
                int j = size.getWidth();
                int k = size.getHeight();
                Rational rational2 = new Rational(j, k);
                if (!rational1.equals(rational2)) {
                    OptionsHolder configBuilder = OptionsHolder.create();
                    configBuilder.put(AncvErrorCode.keyOption(CaptureRequest.TONEMAP_MODE), Integer.valueOf(CaptureRequest.TONEMAP_MODE_HIGH_QUALITY));
                    ConfigDefaults holder0 = ConfigDefaults.from(configBuilder);
                    AncvErrorCode ancvErrorCode = new AncvErrorCode(holder0, 4);
                    captureConfigBuilder.captureBuilder.addOptions(ancvErrorCode);
                } 
            } 
        } 
        // The bundle's TEMPLATE_TYPE wins when present. Otherwise i keeps the default session's
        // template, or the empty result's template when there is no default session.
        captureConfigBuilder.captureBuilder.templateType = ((Integer) bundle.getOption(AncvErrorCode.TEMPLATE_TYPE, Integer.valueOf(i))).intValue();
        // When the bundle sets no device or session callback, a fresh fallback instance is offered
        // in its place. As a result, a bundle-level callback is registered even for bundles that
        // set none.
        CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) bundle.getOption(AncvErrorCode.DEVICE_CALLBACK, new DeviceCallbackFallback());
        ArrayList deviceCallbacks = captureConfigBuilder.deviceStateCallbacks;
        if (!deviceCallbacks.contains(deviceCallback))
            deviceCallbacks.add(deviceCallback);
        CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) bundle.getOption(AncvErrorCode.SESSION_CALLBACK, new SessionFallback());
        ArrayList sessionCallbacks = captureConfigBuilder.sessionStateCallbacks;
        if (!sessionCallbacks.contains(sessionCallback))
            sessionCallbacks.add(sessionCallback);
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) bundle.getOption(AncvErrorCode.CAPTURE_CALLBACK, new CaptureFallback());
        // The same wrapper instance goes into the capture builder's callbacks and into
        // captureCallbacks. build later copies captureCallbacks into the result.
        CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper(captureCallback);
        captureConfigBuilder.captureBuilder.addCallback(captureCallbackWrapper);
        ArrayList list = captureConfigBuilder.captureCallbacks;
        if (!list.contains(captureCallbackWrapper))
            list.add(captureCallbackWrapper); 
        // Zero counts as unset, so each mode is written only when it is non-zero. For example, a
        // secondary mode of 0 leaves SECONDARY_MODE out of the options rather than storing 0.
        int j = bundle.getPrimaryMode();
        if (j != 0)
            ((OptionsHolder) captureConfigBuilder.captureBuilder.options).put(OptionsBundle.PRIMARY_MODE, Integer.valueOf(j)); 
        j = bundle.getSecondaryMode();
        if (j != 0)
            ((OptionsHolder) captureConfigBuilder.captureBuilder.options).put(OptionsBundle.SECONDARY_MODE, Integer.valueOf(j)); 
        OptionsHolder configBuilder1 = OptionsHolder.create();
        // CAMERA_ID and USE_CASE are put into their own options holder even when the bundle lacks
        // them. In that case the camera id is null and the use case is -1.
        configBuilder1.put(AncvErrorCode.CAMERA_ID, (String) bundle.getOption(AncvErrorCode.CAMERA_ID, null));
        long l = ((Long) bundle.getOption(AncvErrorCode.USE_CASE, Long.valueOf(-1L))).longValue();
        configBuilder1.put(AncvErrorCode.USE_CASE, Long.valueOf(l));
        captureConfigBuilder.captureBuilder.addOptions(configBuilder1);
        // Badge options derived from the same bundle are added last, after the camera id and use
        // case.
        captureConfigBuilder.captureBuilder.addOptions(BadgeInfo.from(bundle).build());
        return captureConfigBuilder;
    }

    public final void addOptions(DayBusinessHourMapper config) {
        this.captureBuilder.addOptions(config);
    }

    /**
     * A null dynamicRange throws NullPointerException before anything is recorded. Otherwise the
     * surface gets a tagged output entry in outputConfigs and joins the capture builder's surface
     * set. Adding the same surface twice gives two output entries but one set member, since only
     * the HashSet collapses duplicates.
     */
    public final void addSurface(EnrichContinuation surface, DynamicRange dynamicRange, int groupId) {
        TaggedHolderBuilder taggedHolder = TaggedHolder.builder(surface);
        if (dynamicRange != null) {
            taggedHolder.dynamicRange = dynamicRange;
            taggedHolder.groupId = groupId;
            this.outputConfigs.add(taggedHolder.build());
            ((HashSet) this.captureBuilder.surfaces).add(surface);
            return;
        }
        throw new NullPointerException("Null dynamicRange");
    }

    public final SurfaceRequestResult build() {
        // Each list is copied into a new ArrayList, so calls on this builder after build leave the
        // returned result's lists unchanged.
        ArrayList<TaggedHolder> arrayList = new ArrayList(this.outputConfigs);
        ArrayList<CameraDevice.StateCallback> arrayList1 = new ArrayList(this.deviceStateCallbacks);
        ArrayList<CameraCaptureSession.StateCallback> arrayList2 = new ArrayList(this.sessionStateCallbacks);
        ArrayList<CaptureCallbackWrapper> arrayList3 = new ArrayList(this.captureCallbacks);
        return new SurfaceRequestResult(arrayList, arrayList1, arrayList2, arrayList3, this.captureBuilder.build(), this.inputConfig, this.sessionType, this.errorListener, this.postviewConfig);
    }
}

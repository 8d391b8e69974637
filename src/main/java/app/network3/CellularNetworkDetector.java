/*
 * Turns telephony display info into a network generation for a listener. The constructor builds
 * lazy holders for system services. When DeviceHelper reports phone-state permission, it registers
 * for telephony updates: through registerTelephonyCallback on API 31 and later, or by running a
 * ServiceFactory task on the main thread on API 30. Lower API levels register nothing.
 * onDisplayInfoChanged skips Wi-Fi networks, converts the info with
 * DeviceHelper.getNetworkGeneration, and passes the result to the listener's AuthRepository
 * delegate.
 */
package app.network3;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import app.callbacks.CameraCharacteristicsWrapper;
import app.camera.info.ViewRunnable;
import kotlin.Lazy;
import app.lifecycle3.ViewUtils2;
import app.logging.TaggedLogger;
import app.measurement2.ExecutorAdapter;

import kotlin.LazyKt;

public final class CellularNetworkDetector {
    public final Application application;
    public final ViewUtils2 callbackQueue;
    /**
     * May be null; the computed generation is then dropped.
     */
    public CameraCharacteristicsWrapper listener;
    public final Lazy connectivityManager;
    public final Lazy networkCallback;
    /**
     * Volatile, so writes are visible across threads. It is set true only after the API 31
     * registration succeeds, and false on SecurityException.
     */
    public volatile boolean registered;
    public final Lazy telephonyManager;

    public final TaggedLogger logger = new TaggedLogger("CellularNetworkDetection");
    public final DeviceHelper helper;

    public CellularNetworkDetector(Application application) {
        DeviceHelper deviceHelper = new DeviceHelper(application);
        ViewUtils2 viewUtils2 = new ViewUtils2();
        this.application = application;
        this.helper = deviceHelper;
        this.callbackQueue = viewUtils2;
        // Each holder is built from a ServiceFactory given this detector and its own index. The
        // callback holder is local because only registration uses it.
        this.connectivityManager = LazyKt.b(new app.network3.ServiceFactory(this, 3));
        this.telephonyManager = LazyKt.b(new app.network3.ServiceFactory(this, 4));
        Lazy telephonyCallbackValue = LazyKt.b(new app.network3.ServiceFactory(this, 2));
        this.networkCallback = LazyKt.b(new app.network3.ServiceFactory(this, 1));
        if (this.helper.hasPhoneStatePermission()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ExecutorAdapter executorAdapter = new ExecutorAdapter(1);
                    DisplayInfoCallback telephonyCallback = (DisplayInfoCallback) telephonyCallbackValue.getValue();
                    ((TelephonyManager) this.telephonyManager.getValue()).registerTelephonyCallback(executorAdapter, telephonyCallback);
                    this.registered = true;
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    app.network3.ServiceFactory serviceFactory = new app.network3.ServiceFactory(this, 0);
                    // On API 30 the task runs on the main thread: directly if already there,
                    // otherwise posted through a main-looper Handler.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        serviceFactory.invoke();
                    } else {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new ViewRunnable(serviceFactory, 11));
                    }
                }
            } catch (SecurityException e) {
                this.registered = false;
                this.logger.error("We couldn't register on TelephonyManager on SDK " + Build.VERSION.SDK_INT, e);
            }
        }
    }

    public static final void onDisplayInfoChanged(CellularNetworkDetector detector, TelephonyDisplayInfo telephonyDisplayInfo) {
        NetworkCapabilities networkCapabilities;
        boolean z;
        Lazy lazyValue = detector.connectivityManager;
        Lazy lazyValue2 = detector.connectivityManager;
        ConnectivityManager connectivityManager = (ConnectivityManager) lazyValue.getValue();
        networkCapabilities = connectivityManager.getNetworkCapabilities(((ConnectivityManager) lazyValue2.getValue()).getActiveNetwork());
        if (networkCapabilities != null) {
            // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI, so a Wi-Fi active network is
            // ignored. With no capabilities, the update still goes through.
            z = !networkCapabilities.hasTransport(1);
        } else {
            z = true;
        }
        if (z) {
            int generation = DeviceHelper.getNetworkGeneration(telephonyDisplayInfo);
            CameraCharacteristicsWrapper cameraCharacteristicsWrapper = detector.listener;
            if (cameraCharacteristicsWrapper != null) {
                ((AuthRepository) cameraCharacteristicsWrapper.delegate).updateNetworkGeneration(generation);
            }
        }
    }
}

// Left out of the build (build/left-out.txt): the first commit's lines that CellularNetworkDetector.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CellularNetworkDetector.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 115a144d.
package app.network3;
import app.lazy.LazyValue;
public final class CellularNetworkDetector {
    public final LazyValue connectivityManager;
    public final LazyValue networkCallback;
    public final LazyValue telephonyManager;
    public CellularNetworkDetector(Application application) {
        LazyValue telephonyCallbackValue = LazyKt.b(new app.network3.ServiceFactory(this, 2));
    }
    public static final void onDisplayInfoChanged(CellularNetworkDetector detector, TelephonyDisplayInfo telephonyDisplayInfo) {
        LazyValue lazyValue = detector.connectivityManager;
        LazyValue lazyValue2 = detector.connectivityManager;
    }
}

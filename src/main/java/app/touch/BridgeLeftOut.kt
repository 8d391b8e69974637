// Left out of the build (build/left-out.txt): the first commit's lines that Bridge.kt no longer holds (5 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Bridge.kt edited while it waits to come in
// (it is left out too). The commits that changed the file give the proof for each: 25713d93, 3dfaced0.
package app.touch
import pool.BufferPool
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
open class Bridge : CancelListener, BarcodeSource, Stoppable, DatabaseDriver, UriFetcherFactory, AssetSourceFactory,
    DataEncoder<InputStream>, LoaderFactory, ScreenCapturer, CallAdapterSpec, HttpCallback, InstanceFactory,
    AnimationRunner, InsetsListener, ResultCallback<Void>, OptionsFactory {
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
    }
}

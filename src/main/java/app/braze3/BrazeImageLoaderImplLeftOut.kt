// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeImageLoaderImpl.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: h0_2(context).s() is the image
// library's (Coil's) ImageLoader.Builder(context).build() under shrunk names (the build takes
// com.google.common.reflect.h0_2 as another library's builder); applyRequestDefaults exists nowhere (the loader
// applies its own defaults to each request); the bitmap load, app.tasks.SuspendTaskLambda's kind 12, exists
// nowhere (app.compose.screens.SuspendTaskLambda holds kinds 0 to 9 and else). The commits that changed the file give the
// proof for the rest: 960aaef6, 3dfaced0.
package app.braze3
import app.logging.Logger
import app.tasks.SuspendTaskLambda
import app.imageloader.request.applyRequestDefaults
import com.google.common.reflect.h0_2
import kotlin.coroutines.EmptyCoroutineContext
class BrazeImageLoaderImpl(context: Context) : IBrazeImageLoader {
    val imageLoader = h0_2(context).s()
    fun loadImageIntoView(url: String, view: ImageView) {
        applyRequestDefaults(builder)
    }
    fun loadBitmap(context: Context, url: String): Bitmap? {
        val result = runCatching {
            runBlocking(EmptyCoroutineContext, SuspendTaskLambda(this, context, url, null, 12)) as Bitmap?
        }
    }
}

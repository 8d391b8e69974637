/*
 * Builds a Handler on the main looper whose messages are asynchronous, and wraps it in a
 * companion-level DispatcherBase.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal abstract class MainHandler {
    companion object {
        private val dispatcher = try {
             // Any failure here, including reflection errors from createAsyncHandler, leaves
             // dispatcher null instead of failing class initialization.
             DispatcherBase(createAsyncHandler(Looper.getMainLooper()))
        } catch (t: Throwable) {
            null
        }

        // Creates a Handler that posts asynchronous messages, through reflection where needed
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28, the createAsync factory is reached reflectively, and any exception it
            // throws goes to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java))
                return method.invoke(null, looper) as Handler
            }
            try {
                // Earlier versions use the three-argument constructor with async set to true; if
                // that constructor is absent, a plain Handler is returned.
                val c = Handler::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE))
                return c.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
        }

        @Volatile
        private var choreographer: Choreographer? = null

        const val defaultFlags = 0x0
    }
}

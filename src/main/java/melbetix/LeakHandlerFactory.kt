/*
 * Each call starts a new HandlerThread and returns a Handler that posts to its looper.
 */
package melbetix

import android.os.Handler
import android.os.HandlerThread

object LeakHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
      val handlerThread = HandlerThread("plumber-android-leaks")
      handlerThread.start()

      return Handler(handlerThread.looper)
    }
}

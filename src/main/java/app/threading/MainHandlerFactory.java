/*
 * Holds a lazily created main-thread Handler, the lock that guards its creation and a four-thread
 * worker pool, and builds Handlers through createHandler. MainThreadExecutor reads mainHandler and
 * lock directly and fills the handler in by calling createHandler.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.compat.DeviceCompat;
import app.ui2.TypefaceWeightAdjuster;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import workers.WorkerThreadFactory;

public final class MainHandlerFactory extends TypefaceWeightAdjuster {
   /**
    * Volatile, so a handler published under the lock is seen fully built by threads that read it
    * without locking.
    */
   public volatile Handler mainHandler;
   public final Object lock = new Object();
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(2));

   public static Handler createHandler(Looper looper) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return DeviceCompat.createAsyncHandlerCompat(looper);
      }
      try {
         // hidden async constructor Handler(Looper, Callback, boolean)
         Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
         return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
         // Falls back to a plain Handler when the hidden constructor cannot be found, accessed or
         // run.
         return new Handler(looper);
      } catch (InvocationTargetException e) {
         return new Handler(looper);
      }
   }

   public final boolean isMainThread() {
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }
}

/*
 * Process-wide singleton that runs Runnables on the main looper, creating the main Handler through
 * MainHandlerFactory on the first post.
 */
package app.threading;

import android.os.Looper;

import app.measurement2.ExecutorAdapter;
import app.ui2.TypefaceWeightAdjuster;

public final class MainThreadExecutor extends TypefaceWeightAdjuster {
   public static volatile MainThreadExecutor instance;
   public static final ExecutorAdapter dispatcher = new ExecutorAdapter(2);
   public final MainHandlerFactory handlerFactory = new MainHandlerFactory();

   /**
    * Double-checked locking: the volatile read skips the class lock once the instance exists, and
    * the re-check inside the lock stops two racing threads from each creating one.
    */
   public static MainThreadExecutor getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (MainThreadExecutor.class) {
         if (instance == null) {
            instance = new MainThreadExecutor();
         }
      }
      return instance;
   }

   public final boolean isMainThread() {
      return this.handlerFactory.isMainThread();
   }

   public final void post(Runnable runnable) {
      MainHandlerFactory factory = this.handlerFactory;
      if (factory.mainHandler == null) {
         Object lock = factory.lock;
         synchronized (lock) {
            // Re-checked under the factory lock, so concurrent first posts create a single
            // handler.
            if (factory.mainHandler == null) {
               factory.mainHandler = MainHandlerFactory.createHandler(Looper.getMainLooper());
            }
         }
      }
      factory.mainHandler.post(runnable);
   }
}

package app.register;

import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

public final class LazyServices {
   /**
    * Each value is created on first getValue and reused afterwards.
    */
   // The bodies of the four factories (ids 23-26) are not in the project: the standard main, io,
   // default and unconfined dispatchers stand in their order.
   public final Lazy<CoroutineDispatcher> serviceA = LazyKt.lazy(() -> Dispatchers.getMain());
   public final Lazy<CoroutineDispatcher> serviceB = LazyKt.lazy(() -> Dispatchers.getIO());
   public final Lazy<CoroutineDispatcher> serviceC = LazyKt.lazy(() -> Dispatchers.getDefault());
   public final Lazy<CoroutineDispatcher> serviceD = LazyKt.lazy(() -> Dispatchers.getUnconfined());

   /**
    * Getters are crossed: A reads serviceC and C reads serviceA. serviceD has no getter here.
    */
   public final CoroutineDispatcher getServiceA() {
      return this.serviceC.getValue();
   }

   public final CoroutineDispatcher getServiceB() {
      return this.serviceB.getValue();
   }

   public final CoroutineDispatcher getServiceC() {
      return this.serviceA.getValue();
   }

   /** The io dispatcher (serviceB), under the names the callers read it by. */
   public final CoroutineDispatcher getIo() {
      return this.serviceB.getValue();
   }

   public final CoroutineDispatcher getDispatcher() {
      return this.serviceB.getValue();
   }

   public final CoroutineDispatcher getDefault() {
      return this.serviceC.getValue();
   }
}

package app.register;

import kotlin.LazyKt;

import app.providers.PubSubMessageReceiver;

import kotlin.Lazy;

public final class LazyServices {
   /**
    * Each value is created on first getValue and reused afterwards.
    */
   public final Lazy serviceA = LazyKt.b(new PubSubMessageReceiver(23));
   public final Lazy serviceB = LazyKt.b(new PubSubMessageReceiver(24));
   public final Lazy serviceC = LazyKt.b(new PubSubMessageReceiver(25));
   public final Lazy serviceD = LazyKt.b(new PubSubMessageReceiver(26));

   /**
    * Getters are crossed: A reads serviceC and C reads serviceA. serviceD has no getter here.
    */
   public final aj0.y_2 getServiceA$platform_android_release() {
      return (aj0.y_2)this.serviceC.getValue();
   }

   public final aj0.y_2 getServiceB$platform_android_release() {
      return (aj0.y_2)this.serviceB.getValue();
   }

   public final aj0.y_2 getServiceC$platform_android_release() {
      return (aj0.y_2)this.serviceA.getValue();
   }
}

// Left out of the build (build/left-out.txt): the first commit's lines that the built LazyServices.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LazyServices.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 10a00b9b,
// 115a144d.
package app.register;
import app.providers.PubSubMessageReceiver;
import app.lazy.LazyValue;
public final class LazyServices {
   public final LazyValue serviceA = LazyKt.b(new PubSubMessageReceiver(23));
   public final LazyValue serviceB = LazyKt.b(new PubSubMessageReceiver(24));
   public final LazyValue serviceC = LazyKt.b(new PubSubMessageReceiver(25));
   public final LazyValue serviceD = LazyKt.b(new PubSubMessageReceiver(26));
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

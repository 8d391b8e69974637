// Left out of the build (build/left-out.txt): the first commit's lines that ProviderInvoker.java no longer holds
// (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProviderInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.storage.w2_2;
import com.braze.storage.y0_2;
import com.braze.storage.y1_2;
import com.braze.storage.y_2;
import com.braze.storage.z0_2;
public final class ProviderInvoker implements Function0 {
   public final Object invoke() {
      case 0:
         return w2_2.f();
      case 1:
         return w2_2.k();
      case 2:
         return w2_2.i();
      case 3:
         return w2_2.d();
      case 4:
         return y_2.a();
      case 5:
         return y_2.b();
      case 6:
         return y0_2.e();
      case 7:
         return y0_2.a();
      case 8:
         return y0_2.b();
      case 9:
         return y0_2.d();
      case 10:
         return y1_2.a();
      case 11:
         return y1_2.c();
      case 12:
         return y1_2.b();
      case 13:
         return z0_2.a();
      case 14:
         return z0_2.b();
   }
}

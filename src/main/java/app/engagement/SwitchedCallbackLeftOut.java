// Left out of the build (build/left-out.txt): the first commit's lines that the built SwitchedCallback.java no
// longer holds (44 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SwitchedCallback.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 543bda59, 80e06b1c.
// What was dropped, and the proof: app.engagement.SwitchedCallback kinds 2-4 and 6-11 (Braze internals) and its
// default (a pods network-callback unregister) are created by no project file.
package app.engagement;
import android.net.ConnectivityManager;
import android.net.Uri;
import com.braze.events.internal.t_2;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.d1_2;
import com.braze.managers.g0_2;
import com.braze.managers.h1_2;
import com.braze.managers.j_2;
import com.braze.managers.n_2;
import com.braze.managers.r_2;
import com.braze.managers.y0_2;
import com.braze.models.k_2;
import com.braze.ui.actions.brazeactions.steps.StepData;
import app.pods.PodNetworkCallback;
import viewmodel.ChallengeSink;
import kotlin.ranges.IntRange;
public final class SwitchedCallback implements Function0 {
   public final Object invoke() {
      // Kinds from 12 upward, and any negative kind, fall through to default, which unregisters
      // the network callback.
      switch (this.kind) {
         // Kinds 0, 1, 5 and the default return Unit. The other kinds return the called method's
         // result.
         case 2:
            return DefaultBrazeImageLoader.d((Map.Entry)this.first, (Uri)this.second);
         case 3:
            return DefaultBrazeImageLoader.b((String)this.first, (DefaultBrazeImageLoader)this.second);
         case 4:
            return StepData.e((IntRange)this.first, (StepData)this.second);
         case 5:
            // The same view model is both the sink the worker is submitted to and an argument to
            ChallengeSink homeSink = (HomeViewModel)this.first;
            homeSink.submit(new HomeSuspendWorker(homeSink, offer, null, 26));
         case 6:
            return g0_2.a((g0_2)this.first, (Integer)this.second);
         case 7:
            return h1_2.a((t_2)this.first, (d1_2)this.second);
         case 8:
            return j_2.a((j_2)this.first, (List)this.second);
         case 9:
            return n_2.a((n_2)this.first, (String)this.second);
         case 10:
            return r_2.a((r_2)this.first, (k_2)this.second);
         case 11:
            return y0_2.a((List)this.first, (ArrayList)this.second);
         default:
            ((ConnectivityManager)this.first).unregisterNetworkCallback((PodNetworkCallback)this.second);
            return Unit.INSTANCE;
      }
   }
}

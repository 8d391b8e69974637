package app.engagement;

import android.net.ConnectivityManager;
import android.net.Uri;

import com.braze.events.internal.t;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.d1;
import com.braze.managers.g0;
import com.braze.managers.h1;
import com.braze.managers.j;
import com.braze.managers.n;
import com.braze.managers.r;
import com.braze.managers.y0;
import com.braze.models.k;
import com.braze.ui.actions.brazeactions.steps.StepData;

import fr.rallelix.mcdplus.domain.model.CatalogEntry;
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle;
import fr.rallelix.mcdplus.ui.home.HomeViewModel;

import app.coroutine.tasks.HomeSuspendWorker;
import app.pods.PodNetworkCallback;
import viewmodel.ChallengeSink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

// One class for several callbacks; the kind selects which one runs.
public final class SwitchedCallback implements Function0 {
   /**
    * kind selects the branch in invoke. first and second are cast to whatever that branch expects,
    * so a mismatched pair throws ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public SwitchedCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Kinds from 12 upward, and any negative kind, fall through to default, which unregisters
      // the network callback.
      switch (this.kind) {
         // Kinds 0, 1, 5 and the default return Unit. The other kinds return the called method's
         // result.
         case 0:
            ((Function1)this.first).invoke((ParkingVehicle)this.second);
            return Unit.INSTANCE;
         case 1:
            ((Function1)this.first).invoke((CatalogEntry)this.second);
            return Unit.INSTANCE;
         case 2:
            return DefaultBrazeImageLoader.d((Map.Entry)this.first, (Uri)this.second);
         case 3:
            return DefaultBrazeImageLoader.b((String)this.first, (DefaultBrazeImageLoader)this.second);
         case 4:
            return StepData.e((IntRange)this.first, (StepData)this.second);
         case 5:
            // The same view model is both the sink the worker is submitted to and an argument to
            // that worker.
            ChallengeSink homeSink = (HomeViewModel)this.first;
            ProductOffer offer = (ProductOffer)this.second;
            homeSink.submit(new HomeSuspendWorker(homeSink, offer, null, 26));
            return Unit.INSTANCE;
         case 6:
            return g0.a((g0)this.first, (Integer)this.second);
         case 7:
            return h1.a((t)this.first, (d1)this.second);
         case 8:
            return j.a((j)this.first, (List)this.second);
         case 9:
            return n.a((n)this.first, (String)this.second);
         case 10:
            return r.a((r)this.first, (k)this.second);
         case 11:
            return y0.a((List)this.first, (ArrayList)this.second);
         default:
            ((ConnectivityManager)this.first).unregisterNetworkCallback((PodNetworkCallback)this.second);
            return Unit.INSTANCE;
      }
   }
}

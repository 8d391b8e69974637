package app.engagement;

import fr.rallelix.mcdplus.domain.model.CatalogEntry;
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle;
import fr.rallelix.mcdplus.ui.home.HomeViewModel;

import app.coroutine.tasks.HomeSuspendWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for several callbacks; the kind selects which one runs.
public final class SwitchedCallback implements Function0<Unit> {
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
   public final Unit invoke() {
      // Kinds 0, 1 and 5 return Unit. Kinds 2-4 and 6-11 (library: Braze image loader, step
      // data and manager internals) and the default (a pods network-callback unregister on
      // app.pods.PodNetworkCallback, which exists nowhere) were dropped: created nowhere
      // (README); any other kind now throws.
      switch (this.kind) {
         case 0:
            ((Function1)this.first).invoke((ParkingVehicle)this.second);
            return Unit.INSTANCE;
         case 1:
            ((Function1)this.first).invoke((CatalogEntry)this.second);
            return Unit.INSTANCE;
         case 5:
            // The same view model is both the sink the worker is launched on and an argument to
            // that worker.
            HomeViewModel homeSink = (HomeViewModel)this.first;
            ProductOffer offer = (ProductOffer)this.second;
            homeSink.launch(new HomeSuspendWorker(homeSink, offer, null, 26));
            return Unit.INSTANCE;
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}

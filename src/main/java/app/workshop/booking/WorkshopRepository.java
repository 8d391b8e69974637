/*
 * Passes all three constructor arguments to AnimationBookingRepository and also keeps its own
 * references to the WorkshopApi and LazyServices, while implementing WorkshopDataSource.
 */
package app.workshop.booking;

import app.booking.payment.AnimationBookingRepository;
import domain.WorkshopDataSource;
import app.payment3.PaymentInitRequester;
import app.register.LazyServices;

import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi;

public final class WorkshopRepository extends AnimationBookingRepository implements WorkshopDataSource {
   public final WorkshopApi api2;
   public final LazyServices local;

   public WorkshopRepository(WorkshopApi api, PaymentInitRequester paymentInitApi, LazyServices local) {
      super(api, paymentInitApi, local);
      this.api2 = api;
      this.local = local;
   }

}

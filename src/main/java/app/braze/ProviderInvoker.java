/*
 * Builds one of many values on demand from a provider index that is fixed when the instance is
 * made. Each call to invoke looks only at that index and either calls a static getter on one of
 * the storage classes or Braze, builds a list serializer, returns a serializer from a DTO type, or
 * returns Unit.
 */
package app.braze;

import app.serial.FlaggedBytes;
import app.serial.ListSerializer;

import com.braze.Braze;
import com.braze.storage.w2;
import com.braze.storage.y0;
import com.braze.storage.y1;
import com.braze.storage.y;
import com.braze.storage.z0;

import fr.rallelix.mcdplus.data.restaurant.model.RestaurantsListDto;
import fr.rallelix.mcdplus.featureflag.dto.FoundationDonationAmountsDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
   // selects which value this shared provider returns
   public final int index;

   public ProviderInvoker(int i) {
      this.index = i;
   }

   @Override
   public final Object invoke() {
      // Indices 15, 16 and 20 return Unit.INSTANCE, so those providers yield no real value.
      switch(this.index) {
      case 0:
         return w2.f();
      case 1:
         return w2.k();
      case 2:
         return w2.i();
      case 3:
         return w2.d();
      case 4:
         return y.a();
      case 5:
         return y.b();
      case 6:
         return y0.e();
      case 7:
         return y0.a();
      case 8:
         return y0.b();
      case 9:
         return y0.d();
      case 10:
         return y1.a();
      case 11:
         return y1.c();
      case 12:
         return y1.b();
      case 13:
         return z0.a();
      case 14:
         return z0.b();
      case 15:
         return Unit.INSTANCE;
      case 16:
         return Unit.INSTANCE;
      case 17:
         return RestaurantsListDto.stringListSerializer();
      case 18:
         return FoundationDonationAmountsDto.amountsSerializer();
      case 19:
         // A new ListSerializer wrapping FlaggedBytes.INSTANCE is built on every call, so repeated
         // invokes of index 19 return distinct instances.
         return new ListSerializer(FlaggedBytes.INSTANCE, 0);
      case 20:
         return Unit.INSTANCE;
      case 21:
         return Braze.n();
      case 22:
         return Braze.c1();
      case 23:
         return Braze.J();
      case 24:
         return Braze.o1();
      case 25:
         return Braze.h0();
      case 26:
         return Braze.G0();
      case 27:
         return Braze.g();
      case 28:
         return Braze.l1();
      // Index 29 and every out-of-range index end up here and return Braze.A().
      default:
         return Braze.A();
      }
   }
}

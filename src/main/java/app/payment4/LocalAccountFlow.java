/*
 * A Flow that, on each collection, wraps the downstream collector in a new MappingFlowCollector
 * tied to the local payment account store and collects the source through it. The variant given to
 * the constructor picks the code handed to that wrapper: 0 to 4 map to 10, 11, 22, 23 and 24, and
 * any other value maps to 25. Because a fresh wrapper is built per collection, separate collectors
 * share only the store and the source.
 */
package app.payment4;

import app.flows.MappingFlowCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocalAccountFlow implements Flow {
   public final int variant;
   public final Flow source;
   public final LocalPaymentAccountStore localAccount;

   public LocalAccountFlow(Flow source, LocalPaymentAccountStore localAccount, int variant) {
      this.variant = variant;
      this.source = source;
      this.localAccount = localAccount;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (variant) {
         case 0:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(10, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         case 1:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(11, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         case 2:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(22, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         case 3:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(23, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         case 4:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(24, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
         // Catches every variant outside 0 to 4, negatives included; e.g. variant 7 collects with
         // code 25.
         default:
            {
               MappingFlowCollector mapping = new MappingFlowCollector(25, collector, localAccount);
               Object result = source.collect(mapping, continuation);
               return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
      }
   }
}

/*
 * Holds a GuestAccountStore delegate as an AccountGateway and adds no behaviour of its own.
 */
package guest;

import dataflow.GuestAccountStore;

import gateway.AccountGateway;

public final class NxWrapper implements AccountGateway {
   public final GuestAccountStore delegate;

   public NxWrapper(GuestAccountStore delegate) {
      this.delegate = delegate;
   }
}

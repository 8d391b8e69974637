/*
 * A ServiceConnector subclass whose only member is a constructor taking a context, TaggedHolder
 * and base callbacks.
 */
package app.sms;

import android.content.Context;

import api.ServiceConnector;

import app.dispatch6.TaggedHolder;

import connection.BaseCallbacks;
import connection.BaseFailureListener;

public final class SmsRetrieverConnector extends ServiceConnector {
  public SmsRetrieverConnector(
		  Context context,
		  TaggedHolder holder,
		  BaseCallbacks baseConnectionCallbacks,
		  BaseFailureListener baseOnConnectionFailedListener) {
    // Forwards all four arguments unchanged, in the same order.
    super(context, holder, baseConnectionCallbacks, baseOnConnectionFailedListener);
  }
}

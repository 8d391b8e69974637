package app.sms;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a remote binder of the SMS retriever service.
 */
public final class SmsRetrieverBinder implements IInterface {

  public final IBinder binder;

  public SmsRetrieverBinder(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    // Returns the binder given to the constructor, with no remote call.
    return binder;
  }
}

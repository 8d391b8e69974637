/*
 * Abstract Binder base for the service side, with default code zero.
 */
package binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder
implements ServiceInterface, IInterface {
    public static final int defaultCode = 0;
}

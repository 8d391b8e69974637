/*
 * Client-side proxy around an IBinder: transact sends a caller-filled Parcel under a transaction
 * code and hands back the reply Parcel.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy
implements ServiceInterface, IInterface
{
	public final IBinder binder;
	public ServiceProxy(final IBinder binder)
	{
		this.binder = binder;
	}

	@Override
	public final IBinder asBinder()
	{
		return binder;
	}

	public final Parcel transact(final Parcel data, final int codeVal)
	throws RemoteException
	{
		final Parcel reply = Parcel.obtain();

		try
		{
			// Flags 0 makes a blocking two-way call, and readException rethrows any exception the
			// remote side wrote into the reply.
			binder.transact(codeVal, data, reply, 0);
			reply.readException();
		}
		catch(final RuntimeException | RemoteException ex) {
			// On a RuntimeException or RemoteException the reply is recycled here before the exception is rethrown.
			reply.recycle();
			throw ex;
		}
		finally
		{
			// The data Parcel is recycled on every path, so callers must not touch it afterwards;
			// the returned reply belongs to the caller.
			data.recycle();
		}
		return reply;
	}
}

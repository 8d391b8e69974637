/*
 * Client-side Binder proxy that sends a detect request to another process and wraps the binder it
 * gets back as a DeliveryPartnerDto. The request parcel holds the options binder, then a presence
 * marker, then the flattened image, and goes out with transaction code 1. A null reply binder
 * yields null.
 */
package app.ui2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BarcodeDetectorProxy extends BinderTransaction implements BarcodeDetectorApi {
	public BarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}

	public final DeliveryPartnerDto detect(app.remote.AttributionCallback options, ActionInfo image) {
		Parcel parcel = obtainData();
		// Reading the field makes sure TransactionCodes is initialized.
		int flags = TransactionCodes.FLAGS;
		parcel.writeStrongBinder(options);
		// The 1 before the Parcelable is the usual AIDL marker that a non-null object follows.
		parcel.writeInt(1);
		image.writeToParcel(parcel, 0);
		parcel = transactAndRead(parcel, 1);
		IBinder binder = parcel.readStrongBinder();
		DeliveryPartnerDto instance;
		if (binder == null) {
			instance = null;
		} else {
			// queryLocalInterface gives an object only when the binder lives in this process;
			// otherwise a new proxy is built around the remote binder.
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
			if (iface instanceof DeliveryPartnerDto) {
				instance = (DeliveryPartnerDto) iface;
			} else {
				instance = new DeliveryPartnerDto(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 0);
			}
		}
		parcel.recycle();
		return instance;
	}
}

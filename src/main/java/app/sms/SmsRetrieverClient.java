/*
 * Adapts ServiceClient to the SMS retriever API service by overriding its hooks: feature list,
 * minimum version, start-service action, service descriptor and the conversion of a binder into an
 * interface object. The constructor passes every argument straight to ServiceClient.
 */
package app.sms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.camera.DependencyHub;

import client.ServiceClient;

import connection.ConnectionCallbacks;
import connection.FailureListener;

import feature.Feature;

/**
 * Service client bound to the SMS retriever API service.
 */
public final class SmsRetrieverClient extends ServiceClient {

  public SmsRetrieverClient(
		  Context context,
		  Looper looper,
		  int requestCode,
		  DependencyHub clientSettings,
		  ConnectionCallbacks connectionCallbacks,
		  FailureListener failureListeners,
		  int reason) {

	  super(context, looper, requestCode, clientSettings, connectionCallbacks, failureListeners,
			  reason);
  }

  @Override
  public final Feature[] getApiFeatures() {
	  return ApiFeatures.ALL;
  }

  @Override
  public final int getMinVersion() {
	  return 12451000;
  }

  @Override
  public final String getStartServiceAction() {
	  return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
  }

  @Override
  public final String getServiceDescriptor() {
	  return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
	  // A null binder yields null instead of a wrapper.
	  if (iBinder == null) {
		  return null;
	  } else {
		  IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
		  // Reuses the local object only when it already is a SmsRetrieverBinder; otherwise,
		  // including when no local object is found, wraps the raw binder in a new one.
		  return iInterface instanceof SmsRetrieverBinder ? (SmsRetrieverBinder) iInterface : new SmsRetrieverBinder(iBinder);
	  }
  }

  @Override
  public final boolean isEnabled() {
	  return true;
  }

}

// Stand-in for the Airship SDK's take-off callback (com.urbanairship.android:urbanairship-core), which no registry
// here serves, under the shrunk name the app's FCM service queues it by: work that runs once the SDK is flying.
package ready;

public abstract class AirshipCallback implements Runnable {
}

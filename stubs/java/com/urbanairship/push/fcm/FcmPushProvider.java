// Stand-in for the FCM push provider of com.urbanairship.android:urbanairship-fcm (the Airship SDK), which no
// registry here serves. The app's FCM service names it as the provider of the pushes and tokens it hands on.
package com.urbanairship.push.fcm;

public class FcmPushProvider {
    @Override
    public String toString() {
        return "FCM Push Provider";
    }
}

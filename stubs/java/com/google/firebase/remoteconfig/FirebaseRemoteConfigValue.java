// Stand-in for com.google.firebase:firebase-config (Firebase Remote Config): one value of FirebaseRemoteConfig.getAll().
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();
}

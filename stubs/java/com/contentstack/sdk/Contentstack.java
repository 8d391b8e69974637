// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// Builds the Stack of an API key, a delivery token and a publishing environment, on the config's host.
package com.contentstack.sdk;

import android.content.Context;

public class Contentstack {
    private Contentstack() {
    }

    public static Stack stack(Context context, String apiKey, String deliveryToken, String environment, Config config) {
        if (apiKey == null || apiKey.isEmpty() || deliveryToken == null || deliveryToken.isEmpty()) {
            throw new IllegalArgumentException("Please provide a valid API key and delivery token");
        }
        return new Stack(apiKey, deliveryToken, environment, config == null ? new Config() : config);
    }
}

// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A stack's settings: the host of the content delivery service that its queries ask.
package com.contentstack.sdk;

public class Config {
    private String host = "cdn.contentstack.io";

    public void setHost(String hostName) {
        host = hostName;
    }

    public String getHost() {
        return host;
    }
}

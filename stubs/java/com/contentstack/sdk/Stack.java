// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A stack (Contentstack.stack): its queries ask the content delivery service on the config's host for the published
// entries of a content type, as the SDK does (GET /v3/content_types/<type>/entries, the environment and the query's
// conditions as parameters, the API key and delivery token as headers). Plain HTTP: the host is a service on this
// machine (the backend stand-in's CmsEndpoints).
package com.contentstack.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stack {
    private final String apiKey;
    private final String deliveryToken;
    private final String environment;
    private final Config config;

    Stack(String apiKey, String deliveryToken, String environment, Config config) {
        this.apiKey = apiKey;
        this.deliveryToken = deliveryToken;
        this.environment = environment;
        this.config = config;
    }

    public ContentType contentType(String contentTypeUid) {
        return new ContentType(this, contentTypeUid);
    }

    /** The entries of the content type that meet [conditions] (a field's value each), as the service answers them. */
    List<Entry> find(String contentTypeUid, Map<String, Object> conditions) throws IOException, JSONException {
        String url = "http://" + config.getHost() + "/v3/content_types/" + contentTypeUid + "/entries?environment="
            + URLEncoder.encode(environment, "UTF-8") + "&query=" + URLEncoder.encode(new JSONObject(conditions).toString(), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("api_key", apiKey);
        connection.setRequestProperty("access_token", deliveryToken);
        try {
            int status = connection.getResponseCode();
            String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status >= 400) {
                throw new IOException("HTTP " + status + " " + body);
            }
            JSONArray entries = new JSONObject(body).getJSONArray("entries");
            List<Entry> found = new ArrayList<>();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject json = entries.getJSONObject(i);
                found.add(new Entry(contentTypeUid, json.optString("uid"), json));
            }
            return found;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}

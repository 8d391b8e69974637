/*
 * A Volley listener for both the success and the error of one request. It passes each outcome,
 * together with the payload map given to its constructor, to the static SFMCAPI helpers: d for a
 * JSON response and b for an error.
 */
package app.selleza;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorretor.woosmapgeofencing.SFMCAPI.SFMCAPI;

import java.util.HashMap;

import org.json.JSONObject;

public final class SfmcResponseHandler implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final SFMCAPI api;

    public final HashMap payload;

    public SfmcResponseHandler(SFMCAPI api, HashMap hashMap) {
        this.api = api;
        this.payload = hashMap;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        SFMCAPI.b(api, this.payload, volleyError);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject jSONObject) {
        SFMCAPI.d(api, this.payload, jSONObject);
    }
}

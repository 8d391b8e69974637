/*
 * Parses one string both as a JSON object and as a JSON array, keeping whichever parse succeeds
 * and leaving the other field null.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

  public final JSONObject jsonObject;

  public final JSONArray jsonArray;

  public JsonPayload(String arrayString) {
    JSONObject jSONObject = null;
    // A null string, or text that parses as neither, leaves both fields null; "[1]" fills only
    // jsonArray.
    if (arrayString!=null) {
      try {
        jSONObject = new JSONObject(arrayString);
      } catch (JSONException e) {
        jSONObject = null;
      }
    }
    this.jsonObject=jSONObject;
    JSONArray jSONArray = null;
    if (arrayString!=null) {
      try {
        jSONArray = new JSONArray(arrayString);
      } catch (JSONException e) {
      }
    }
    this.jsonArray=jSONArray;
  }
}

// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencingcore.database;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/** Room type converters: a list is stored as one JSON array text. */
public class Converters {

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> stringToArrayList(String value) {
        ArrayList<T> list = new ArrayList<>();
        if (value == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                list.add((T) array.get(i));
            }
        } catch (JSONException e) {
            return list;
        }
        return list;
    }

    public static String arraylistToString(ArrayList<?> list) {
        return list == null ? null : new JSONArray(list).toString();
    }
}

/*
 * Recursively turns a kotlinx.serialization JSON tree into plain Java and Android values. Arrays
 * become ArrayLists of converted items. Objects are converted entry by entry into an ordered map,
 * then copied into a Bundle by runtime type. Non-string primitives are tried as boolean, int, long
 * and double, and otherwise kept as their text. The class holds no state.
 */
package app.json2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;

/**
 * Convert json elements to java types.
 *
 * Conversion rules:
 * * [JsonNull] -> null
 * * [JsonPrimitive] that is a string -> [String]
 * * other [JsonPrimitive] -> Boolean, Integer, Long or Double,
 *                            its content as a fallback.
 * * [JsonObject] -> [Bundle]
 * * [JsonArray] -> [List] of Objects
 */
public final class JsonElementConverter {

    /**
     * Convert json element to object.
     *
     * Conversion rules:
     * * [JsonNull] -> null
     * * [JsonPrimitive] that is a string -> [String]
     * * other [JsonPrimitive] -> Boolean, Integer, Long or Double,
     *                            its content as a fallback.
     * * [JsonObject] -> [Bundle]
     * * [JsonArray] -> [List] of Objects
     */
    @Nullable
    public Object convertJsonElement(JsonElement element) {

        // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so it must be tested first;
        // otherwise it would fall through to the primitive branch and come back as the string
        // "null".
        if (element instanceof JsonNull) {
            return null;
        }

        if (element instanceof JsonArray) {
            final Iterable<JsonElement> array = CollectionsKt.toList((JsonArray) element);
            // The copy made by toList is a Collection, so the list is presized to its exact
            // length; nested arrays stay nested Lists.
            final ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonElement item : array) {
                list.add(convertJsonElement(item));
            }
            return list;
        }

        if (element instanceof JsonPrimitive) {
            final JsonPrimitive primitive = (JsonPrimitive) element;
            // string check
            if (primitive.isString()) {
                return primitive.getContent();
            } else {
                // try to parse as boolean
                final Object objectValue = JsonElementKt.getBooleanOrNull(primitive);
                if (objectValue != null) {
                    return objectValue;
                }
                // try to parse as integer
                Object inTry;
                try {
                    final long l = JsonElementKt.getLong(primitive);

                    // The range check keeps the narrowing cast from wrapping: 2147483648 would
                    // become -2147483648 as an int, so it is left for the long attempt below,
                    // while 42 returns Integer 42.
                    if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                        inTry = null;
                    } else {
                        inTry = (int) l;
                    }
                } catch (JsonDecodingException | NumberFormatException e) {
                    inTry = null;
                }

                if (inTry != null) {
                    return inTry;
                }
                // try to parse as long
                Object longTry;
                // Reached only for values outside int range or non-integers; 5000000000 comes back
                // as a Long, while 1.5 makes getLong throw and falls on to the double parse.
                try { longTry = JsonElementKt.getLong(primitive);
                } catch (JsonDecodingException | NumberFormatException e) {
                    longTry = null; } if (longTry != null) { return longTry; }
                // try to parse as double
                final Object doubleTry = StringsKt.toDoubleOrNull(primitive.getContent());
                if (doubleTry != null) {
                    return doubleTry;
                }
                // fail-safe: return as string
                return primitive.getContent();
            }
        }

        if (element instanceof JsonObject) {
            final Map<String, JsonElement> values = (JsonObject) element;

            Bundle bundle = new Bundle();
            // All children are converted first into a LinkedHashMap sized for the entry count,
            // keeping the object's key order for the Bundle copy below.
            Map<String, Object> map = new LinkedHashMap<>(MapsKt.mapCapacity(values.size()));
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                map.put(entry.getKey(), convertJsonElement(entry.getValue()));
            }
            // A null value, from a JSON null, matches no branch, so its key is left out of the
            // Bundle entirely.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                final String key = entry.getKey();
                final Object value = entry.getValue();

                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Bundle) {
                    bundle.putBundle(key, (Bundle) value);
                } else if (value instanceof Object[] || value instanceof List) {
                    Object[] array = value instanceof List ? ((List<?>) value).toArray() : (Object[]) value;
                    // Lists are stored as string arrays by applying String.valueOf to each item,
                    // so [1, "a", null] becomes {"1", "a", "null"}, and nested objects or arrays
                    // are flattened to their toString text.
                    bundle.putStringArray(key, Arrays.stream(array)
                            .map(String::valueOf)
                            .collect(Collectors.toList())
                            .toArray(new String[] {}));
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                }
            }

            return bundle;
        }

        // A null argument matches none of the checks above and throws NullPointerException here.
        return element.toString();
    }
}

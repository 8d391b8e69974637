package app.json2;

import kotlin.Pair;

import provider.EatTypeProvider2;

/**
 * A value with a name.
 */
public abstract class NamedValue {

    /**
     * The key.
     */
    public final String key;

    /**
     * Supplies the value.
     */
    public final EatTypeProvider2 provider;

    public NamedValue(String key, EatTypeProvider2 provider) {
        this.key = key;
        this.provider = provider;
    }

    public final Pair<String, String> asPair() {
        // read the value, an empty string when there is none
        String strVal = provider.getValue();
        String strValue =  strVal == null ? "" : strVal;
        // return name pair
        return new Pair<>(key, strValue);
    }
}

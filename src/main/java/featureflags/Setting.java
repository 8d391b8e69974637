/*
 * Contract for a setting identified by a string key that has a boolean default.
 */
package featureflags;

public interface Setting {
    boolean getDefaultValue();
    String getKey();
}

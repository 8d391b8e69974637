/*
 * Empty marker interface that declares no methods.
 */
package featureflags;

public interface SettingsMarker {
}

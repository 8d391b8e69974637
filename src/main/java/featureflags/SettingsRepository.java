/*
 * Contract for querying settings: whether one is present, whether it changed, and the count.
 */
package featureflags;

public interface SettingsRepository {
    boolean contains(Setting setting);

    boolean isChanged(Setting setting);

    int size();
}

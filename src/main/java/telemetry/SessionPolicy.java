/*
 * Contract exposing an integer count and an enabled flag.
 */
package telemetry;

public interface SessionPolicy {

    int getCount();

    boolean isEnabled();
}

/*
 * Abstract base whose single method returns a ChoiceInfo.
 */
package app.choice2;

public abstract class TrackerFactoryHolder {
    public abstract ChoiceInfo getTrackerFactory();
}

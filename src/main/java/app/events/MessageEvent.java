/*
 * Abstract ContentEvent whose subclasses must supply title and message strings.
 */
package app.events;

public abstract class MessageEvent extends ContentEvent {
    public abstract String getTitle();
    public abstract String getMessage();
}

/*
 * Turns four int values into one String; implementations set the layout.
 */
package app.format;

public interface IntFormatter {
    String format(int first, int second, int third, int fourth);
}

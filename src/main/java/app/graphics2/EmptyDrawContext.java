/*
 * Memberless shared style instance that DrawContext's helpers substitute as the default style.
 */
package app.graphics2;

public final class EmptyDrawContext extends AnimationBookingDetailsLayout {
    public static final EmptyDrawContext INSTANCE = new EmptyDrawContext();
}

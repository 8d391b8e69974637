package app.events;

/**
 * The trusted devices screen, tracked once as its view model starts (TrustedDevicesViewModel). No tracker maps it yet.
 */
public final class TrustedDevicesEvent extends UserEvent {
    /** The one instance, under the name its caller reads (a). */
    public static final TrustedDevicesEvent a = new TrustedDevicesEvent();

    private TrustedDevicesEvent() {
    }
}

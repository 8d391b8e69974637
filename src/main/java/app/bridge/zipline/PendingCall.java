/*
 * Mutable CallBinding holding a name and a SerializerHost service, both null until assigned.
 */
package app.bridge.zipline;

public final class PendingCall implements CallBinding {
    public String name;
    public SerializerHost service;
}

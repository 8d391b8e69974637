package app.media.geometry;

import app.barcode.BarcodeScanCallback;

/**
 * Holds a value and passes it, together with a fixed callback, to the superclass.
 */
public final class ValueHolder extends AnimationBookingDetailsFactory {

    public final Object value;

    /**
     * The same value is passed to the superclass and also kept in this field.
     */
    public ValueHolder(Object value) {
        super(value, new BarcodeScanCallback(26));
        this.value = value;
    }
}

/*
 * Enum of four field kinds, each carrying a fixed integer code from 0 to 3 returned by getValue.
 */
package app.ui2;

public enum FieldType implements DayBusinessHourMapper {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    FieldType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

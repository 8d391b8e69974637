/*
 * Gives AnalyticsEvent the barcode screen's names, with FidelityBarCodeFragment under
 * loyalty_part, through a shared INSTANCE.
 */
package app.analytics;

public final class LoyaltyBarcodeDestination extends AnalyticsEvent {

    public static final LoyaltyBarcodeDestination INSTANCE = new LoyaltyBarcodeDestination("barcode_screen", "FidelityBarCodeFragment", "loyalty_part");

    public LoyaltyBarcodeDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // All instances are equal because only the class is checked, and the constant from
        // hashCode keeps hash-based collections consistent.
        if (!(o instanceof LoyaltyBarcodeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1660073231;
    }

    @Override
    public String toString() {
        return "LoyaltyCardScreen";
    }
}

/*
 * Defines the analytics event for the meal-voucher selection screen, in the "transaction_part"
 * section. The shared INSTANCE is built from fixed strings, which the constructor forwards to the
 * base unchanged.
 */
package app.analytics;

public final class RegistrableMealVouchers extends AnalyticsEvent {
    public static final RegistrableMealVouchers INSTANCE = new RegistrableMealVouchers(
            "ticket_restaurant_selection_screen", "RegistrableMealVouchersFragment", "transaction_part");

    public RegistrableMealVouchers(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every instance equals every other one whatever strings it was built with, so hashCode
        // returns a single constant.
        return !(object instanceof RegistrableMealVouchers) ? false : true;
    }

    @Override
    public int hashCode() {
        return 821496171;
    }

    @Override
    public String toString() {
        return "RegistrableMealVouchers";
    }
}

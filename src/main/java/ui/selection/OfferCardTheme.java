package ui.selection;

/**
 * The look of an offer card: the icon and the label (string resource) of its tag. Each kind of offer has its
 * own subclass. The last two constructor arguments are the compiler's default-argument mask and marker, which
 * the subclasses pass along; the values given are the ones kept.
 */
public abstract class OfferCardTheme {
    private final int iconRes;
    private final int labelRes;

    public OfferCardTheme(int iconRes, int labelRes, int mask, byte marker) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getLabelRes() {
        return this.labelRes;
    }
}

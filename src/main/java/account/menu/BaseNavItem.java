package account.menu;

import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import menuitems.MenuItemModel;

/**
 * Menu row with no badge and a fixed trailing arrow icon. Subclasses supply the title and an
 * optional leading icon.
 */
public abstract class BaseNavItem implements MenuItemModel, Parcelable {
    public final int titleRes;
    public final Integer iconRes;

    /**
     * Bits of i2 other than 2 have no effect here. The title is always taken from i.
     */
    public BaseNavItem(Integer num, int i, int i2) {
        // Bit 1 of the defaults mask means no icon was passed
        num = (i2 & 2) != 0 ? null : num;
        this.titleRes = i;
        this.iconRes = num;
    }

    /** An item with its leading icon (the Kotlin objects' form). */
    public BaseNavItem(Integer num, int i) {
        this(num, i, 0);
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final Integer getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final Integer getTrailingIconRes() {
        return Integer.valueOf(R.drawable.ic_arrow);
    }
}

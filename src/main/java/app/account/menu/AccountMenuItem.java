/*
 * Base for the account menu entries: stores a title resource and an optional icon resource, and
 * fixes the badge count at zero and the trailing icon at the arrow drawable for every subclass.
 */
package app.account.menu;

import menuitems.MenuItemModel;

import com.md.mcdonalds.gomcdo.R;

public abstract class AccountMenuItem implements MenuItemModel {
    public final int titleRes;
    /**
     * Boxed Integer, so a null icon can be passed.
     */
    public final Integer iconRes;

    public AccountMenuItem(final int titleRes, final Integer iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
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
        return R.drawable.ic_arrow;
    }
}

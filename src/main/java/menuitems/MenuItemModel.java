package menuitems;

/**
 * A row of the account menu: a title, an optional leading icon, a badge count and an optional
 * trailing icon (what account.menu.BaseNavItem implements).
 */
public interface MenuItemModel {
    int getTitleRes();

    Integer getIconRes();

    int getBadgeCount();

    Integer getTrailingIconRes();
}

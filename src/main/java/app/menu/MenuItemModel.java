package app.menu;

/**
 * A row of the more menu (app.account.menu.AccountMenuItem implements it): a title, an optional
 * leading icon, a badge count and an optional arrow icon at its end.
 */
public interface MenuItemModel {
    int getTitleRes();

    Integer getIconRes();

    int getBadgeCount();

    Integer getArrowIcon();
}

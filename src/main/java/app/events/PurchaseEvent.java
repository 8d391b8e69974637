/*
 * Empty abstract StringUtils2 subtype extended by PurchaseDelivery, PurchaseEatIn and
 * PurchaseClickAndCollect.
 */
package app.events;

import app.ui2.StringUtils2;

public abstract class PurchaseEvent extends StringUtils2 {
}

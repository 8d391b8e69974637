/*
 * Defines a base visitor for the order model, plus a small composable button kept in its companion
 * object. Every hook has a default body, so a subclass overrides only the cases it cares about.
 * Scalar hooks do nothing by default. Structured hooks call visitNode on the object first, then
 * pass its fields to narrower hooks in a fixed order. Nested nodes in groups and profiles are
 * handed to their own accept with this visitor, so the traversal only goes deeper if that accept
 * calls back into a visit method.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.model.Address
import app.order.model.Banner
import app.order.model.Basket
import app.order.model.Cart
import app.order.model.Coupon
import app.order.model.Invoice
import parcel.creators.Link
import app.order.model.Media
import app.order.model.Message
import app.order.model.Node
import app.order.model.Order
import app.order.model.OrderGroup
import app.order.model.Profile
import app.order.model.Promo
import app.order.model.Receipt
import app.order.model.Summary
import app.order.tag.Tag
import app.ui.components.TextButton
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import java.util.Optional

/**
 * A subclass that overrides a structured hook without calling super skips both its visitNode call
 * and every child hook under it.
 */
abstract class OrderVisitor {
    open fun visitQuantity(n: Int?) {}
    open fun visitPosition(n: Int?) {}
    open fun visitTotal(n: Int?) {}
    open fun visitPrice(n: Number?) {}
    open fun visitDiscount(n: Number?) {}

    open fun visitGroup(o: OrderGroup) {
        visitNode(o)
        // The nested content is not walked here; it is passed to its own accept with this same
        // visitor, so any state the subclass collects carries across levels.
        o.nested.accept(this)
    }

    open fun visitBasket(o: Basket) {
        visitNode(o)
    }

    /**
     * Nullable numbers are passed on unchanged, so overrides of visitPrice, visitWeight,
     * visitRating, visitLimit and visitDiscount must handle null.
     */
    open fun visitCart(o: Cart) {
        visitNode(o)
        visitChecked(o.checked)
        visitPrice(o.price)
        visitWeight(o.weight)
        visitRequired(o.required)
        visitLimit(o.limit)
        visitRating(o.rating)
        visitDiscount(o.discount)
    }

    /**
     * The nullable parts (item, payment, entries, namedItems) are skipped when null, while
     * strings, sets and namedNodes are always walked; the maps are visited in their own iteration
     * order.
     */
    open fun visitOrder(o: Order) {
        visitNode(o)

        visitStrings(o.strings)
        o.item?.let { visitItem(it) }
        visitTotal(o.total)
        visitStart(o.start)
        for ((k, v) in o.sets) {
            visitSet(k, v)
        }
        visitActive(o.active)
        o.payment?.let { visitPayment(it) }
        o.entries?.let { visitEntries(it) }
        for ((k, v) in o.namedNodes) {
            visitNamedNode(k, v)
        }
        o.namedItems?.let { visitNamedItems(it) }
    }

    open fun visitTag(tag: Tag) {}

    /**
     * Each pair goes to visitEntry, whose default drops the tag and only visits the node, so
     * override visitEntry to see the tag.
     */
    open fun visitEntries(entries: Map<Tag, Node>) {
        for ((k, v) in entries) {
            visitEntry(k, v)
        }
    }

    open fun visitEntry(tag: Tag, o: Node) {
        visitNode(o)
    }

    open fun visitSet(k: String, v: Set<*>) {}

    open fun visitItem(o: Node) {
        visitNode(o)
    }

    open fun visitNamedItem(k: String, v: Node) {
        visitNode(v)
    }

    open fun visitNamedItems(namedItems: Map<String, Node>) {
        for ((k, v) in namedItems) {
            visitNamedItem(k, v)
        }
    }

    open fun visitReceipt(o: Receipt) {
        visitNode(o)
    }

    open fun visitStrings(strings: List<String>) {
        for (e in strings) {
            visitString(e)
        }
    }

    open fun visitString(s: String) {}

    open fun visitNode(o: Node) {}

    open fun visitNamedNode(k: String, v: Node) {
        visitNode(v)
    }

    open fun visitLabel(o: Node) {
        visitNode(o)
    }

    open fun visitPayment(payment: Node) {
        visitNode(payment)
    }

    /**
     * The tag and media are visited after position and maximum, and their default hooks do
     * nothing.
     */
    open fun visitSummary(summary: Summary) {
        visitNode(summary)

        visitPosition(summary.position)
        visitMaximum(summary.maximum)
        visitTag(summary.tag)
        visitMedia(summary.media)
    }

    open fun visitHeader(header: Node) {
        visitNode(header)
    }

    open fun visitFlag(flag: Boolean) {}

    open fun visitEnabled(enabled: Boolean) {}

    open fun visitActive(beta: Boolean) {}

    open fun visitDiscountItem(discountItem: Node) {
        visitNode(discountItem)
    }

    /**
     * Fields go out in a fixed order: quantity, minimum, flag, discountItem, enabled, items,
     * label, menu. Null discountItem, items, label and menu are skipped.
     */
    open fun visitInvoice(invoice: Invoice) {
        visitNode(invoice)

        visitQuantity(invoice.quantity)
        visitMinimum(invoice.minimum)
        visitFlag(invoice.flag)
        invoice.discountItem?.let { visitDiscountItem(it) }
        visitEnabled(invoice.enabled)
        invoice.items?.let { visitItems(it) }
        invoice.label?.let { visitLabel(it) }
        invoice.menu?.let { visitMenu(it) }
    }

    open fun visitPromo(promo: Promo) {
        visitNode(promo)
    }

    open fun visitCoupon(coupon: Coupon) {
        visitNode(coupon)
    }

    /**
     * The three optional nodes are accepted in the order primary, secondary, tertiary;
     * Optional.ofNullable only serves as a null check here.
     */
    open fun visitProfile(profile: Profile) {
        visitNode(profile)

        Optional.ofNullable(profile.primaryNode).ifPresent { e -> e.accept(this) }
        Optional.ofNullable(profile.secondaryNode).ifPresent { e -> e.accept(this) }
        Optional.ofNullable(profile.tertiaryNode).ifPresent { e -> e.accept(this) }
    }

    open fun visitMessage(message: Message) {
        visitNode(message)
    }

    open fun visitMenu(menu: Node) {
        visitNode(menu)
    }

    open fun visitOffer(offer: Node) {
        visitNode(offer)
    }

    open fun visitLink(link: Link) {
        visitNode(link)
    }

    open fun visitAddress(o: Address) {
        visitNode(o)
    }

    open fun visitRequired(required: Boolean) {}

    open fun visitRating(rating: Number?) {}

    open fun visitChecked(checked: Boolean) {}

    open fun visitWeight(weight: Number?) {}

    open fun visitBanner(banner: Banner) {
        visitNode(banner)
    }

    open fun visitMedia(media: Media) {}

    open fun visitRow(row: Node) {
        visitNode(row)
    }

    open fun visitIndexed(index: Int, o: Node) {
        visitNode(o)
    }

    /**
     * Indexes start at 0, and a null list visits nothing. For example, a list of three nodes gives
     * visitIndexed(0, a), visitIndexed(1, b), visitIndexed(2, c).
     */
    open fun visitItems(items: List<Node>?) {
        if (items != null) {
            for (i in 0 until items.size) {
                visitIndexed(i, items[i])
            }
        }
    }

    open fun visitMinimum(minimum: Int?) {}

    open fun visitMaximum(maximum: Int?) {}

    open fun visitStart(start: Int?) {}

    open fun visitLimit(limit: Number?) {}

    companion object {
        /**
         * The button is not part of the traversal; clicking it passes the itemId it was built with
         * to the callback.
         */
        @Composable
        @JvmStatic
        fun PersonalizationButton(
            itemId: String,
            modifier: Modifier,
            onPersonalizationClick: (String) -> Unit
        ) {
            TextButton(
                text = string(R.string.customization),
                modifier = modifier,
                onClick = { onPersonalizationClick(itemId) }
            )
        }
    }
}

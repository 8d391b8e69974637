package app.events

/**
 * Exposes screenTitle and subTitle as the title and message of a MessageEvent, while shippingMode
 * stays out of that text. Equality and the 31-based hash still read all three fields, so two steps
 * that show the same text but differ in shippingMode are distinct values.
 */
class MenuStepToy(val shippingMode: String, val screenTitle: String, val subTitle: String): MessageEvent() {

    override fun getTitle(): String {
        return screenTitle
    }

    override fun getMessage(): String {
        return subTitle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuStepToy) return false

        if (shippingMode != other.shippingMode) return false
        if (screenTitle != other.screenTitle) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shippingMode.hashCode()
        result = 31 * result + screenTitle.hashCode()
        result = 31 * result + subTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuStepToy(shippingMode=$shippingMode, screenTitle=$screenTitle, subTitle=$subTitle)"
    }

}

/*
 * A UI event that carries a non-null text. equals, hashCode and toString depend on that text
 * alone, so two events with equal strings compare equal whatever their identity.
 */
package app.dialog3

import app.base.BaseUiEvent

public class UpdateTextContent : BaseUiEvent {

    val text: String

    constructor(text: String) : super() {
        this.text = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTextContent) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode();
    }

    override fun toString(): String {
        return "UpdateTextContent(text=$text)";
    }

}

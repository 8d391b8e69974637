/*
 * A UI event that wraps an arbitrary non-null value. Equality, hashing and the string form all
 * delegate to that value, so events carrying equal data compare equal.
 */
package app.dialog3

import app.base.BaseUiEvent

public class UpdateResult : BaseUiEvent {

    val data: Any

    constructor(data: Any) : super() {
        this.data = data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateResult) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode();
    }

    override fun toString(): String {
        return "UpdateResult(data=$data)";
    }

}

/*
 * Holds an index with a name and value, each stored as returned by a CustomVarConstants i call;
 * equals, hashCode and toString all use these stored values.
 */
package analytics.customvar

class CustomVar(val index: Int, name: String, value: String) {

    val name: String = CustomVarConstants.CUSTOM_VAR_TAG.i(name)
    val value: String = CustomVarConstants.CUSTOM_VAR_SCOPE_PAGE.i(value)

    override fun equals(other: Any?): Boolean {
        if (other is CustomVar) {
            if (index == other.index && name == other.name && value == other.value) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return (index * 31 + name.hashCode()) * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "CustomVar(index=" + index + ", name=" + name + ", value=" + value + ")"
    }
}

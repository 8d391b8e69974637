package toggle

/**
 * A checked/unchecked switch whose changes run [onCheckedChange]. Setting the value it already has
 * runs nothing.
 */
class ToggleState(
    checked: Boolean,
    val isLoading: Boolean,
    private val onCheckedChange: () -> Unit,
) {
    var checked: Boolean = checked
        private set

    fun update(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        onCheckedChange()
    }
}

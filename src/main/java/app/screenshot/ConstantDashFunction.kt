/*
 * Maps any string, including null, to a single dash.
 */
package app.screenshot

class ConstantDashFunction : (String?) -> String {
    override fun invoke(str: String?): String {
        return "-"
    }

    companion object {
        val instance = ConstantDashFunction()
    }
}

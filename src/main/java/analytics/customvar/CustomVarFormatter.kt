/*
 * Formats a CustomVar as "[index] name: value", e.g. "[3] a: b".
 */
package analytics.customvar

object CustomVarFormatter : (CustomVar) -> String {
    override fun invoke(customVar: CustomVar): String {
        return "[" + customVar.index + "] " + customVar.name + ": " + customVar.value
    }
}

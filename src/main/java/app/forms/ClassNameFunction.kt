/*
 * Maps any object to the fully qualified name of its runtime JVM class.
 */
package app.forms

class ClassNameFunction : (Any) -> String {
    override fun invoke(any: Any) =
        any.javaClass.name
}

/*
 * Holds one child's name and an age that may still be empty.
 */
package app.workshop.form

data class ChildFormState(
    val name: String,
    val age: Int?
)

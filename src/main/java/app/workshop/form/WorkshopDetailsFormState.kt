/*
 * Holds the list of per-child entries filled in on the workshop form.
 */
package app.workshop.form

data class WorkshopDetailsFormState(
    val children: List<ChildFormState>
)

/*
 * Lists point sources; form matches a string to a constant ignoring case, else returns null.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

enum class Source(val value: String) {
    ORDER("order"),
    BOOSTER("booster"),
    SAV("sav"),
    EXPIRATION("expiration");

    companion object {
        fun form(value: String?) = Source.values().firstOrNull { it.value.equals(value, true) }
    }
}

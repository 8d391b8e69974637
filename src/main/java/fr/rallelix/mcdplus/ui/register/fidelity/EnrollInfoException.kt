/*
 * Carries no message or cause, so callers can only tell it by its type.
 */
package fr.rallelix.mcdplus.ui.register.fidelity

class EnrollInfoException : Exception()

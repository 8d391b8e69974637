/*
 * Wraps any Throwable as the cause of a distinct Exception type.
 */
package fr.rallelix.mcdplus.domain.payment.model

class CardScannerException(error: Throwable): Exception(error)

/*
 * Checked exception signalling invalid news, with an optional nullable message.
 */
package fr.rallelix.mcdplus.domain.news

class NewsInvalidException(message: String?) : Exception(message)

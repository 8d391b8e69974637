/*
 * Illegal-state error built with a fixed message, so every instance carries identical text.
 */
package fr.rallelix.mcdplus.domain.user

class UserBannedException : IllegalStateException("user is blocked")

/*
 * Data class holding one user id string, compared and hashed by value.
 */
package app.events

import app.ui2.StringUtils2

data class AccountCreated(val userId: String): StringUtils2()

/*
 * Error result holding one message; toString labels it Error.
 */
package app.register.phone

import app.common.mvi.PersonalizeBase

data class ErrorResult(val message: String) : PersonalizeBase() {
  override fun toString(): String {
    return "Error(message=" + this.message + ")"
  }
}

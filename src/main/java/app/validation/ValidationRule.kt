package app.validation

/** The e-mail rules of EmailValidator (one: a well-formed address). */
enum class ValidationRule {
    IS_EMAIL,
}

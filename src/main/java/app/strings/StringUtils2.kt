package app.strings

/**
 * Text checks for the forms.
 * Written: the class exists nowhere; SignUpUseCase calls its one member.
 */
object StringUtils2 {

    /**
     * Whether [name] is an acceptable first name. Inferred: the two first-name rules the project
     * lists (app.validation.CityNameValidator.rules, shown by app.register.FirstNameRules): LENGTH,
     * 1 to 30 characters once trimmed (app.misc.LambdaDispatcher kind 2), and NO_SPECIAL_CHARS,
     * only letters, Latin-1 accented letters, spaces and hyphens (the validator's pattern).
     */
    @JvmStatic
    fun isValidName(name: String): Boolean {
        val trimmed = name.trim()
        return trimmed.isNotEmpty() && trimmed.length <= 30 && NAME_PATTERN.matches(name)
    }

    private val NAME_PATTERN = Regex("^[A-Za-z\u00c0-\u00ff\\s-]+$")
}

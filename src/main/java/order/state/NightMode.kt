/*
 * The night mode choices, which NightModeProvider stores by constant name.
 */
package order.state

/**
 * Renaming a constant makes saved choices read back as AUTO.
 */
enum class NightMode {
    AUTO,
    ON,
    OFF,
}

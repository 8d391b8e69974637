package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities (MainActivity): an AppCompatActivity, for the splash screen, the
 * lifecycle scope and the fragment manager that its subclasses use.
 */
abstract class BaseActivity : AppCompatActivity()

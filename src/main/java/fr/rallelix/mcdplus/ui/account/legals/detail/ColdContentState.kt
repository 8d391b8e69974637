/*
 * Empty abstract base class that @Keep preserves through code shrinking.
 */
package fr.rallelix.mcdplus.ui.account.legals.detail

import androidx.annotation.Keep

@Keep
abstract class ColdContentState {
}

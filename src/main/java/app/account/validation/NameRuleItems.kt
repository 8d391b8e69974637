package app.account.validation

import app.account.rules.NameRule
import app.register.ItemWrapper
import app.validation.Decision

/**
 * The last name's rules under the name the view model reads them by (ruleValidators.rules): ItemWrapper holds the
 * street-name validator, whose rules are the same two (a trimmed length, letters only), as its `item`; its
 * NO_SPECIAL_CHARS is the view model's SPECIAL_CHARS.
 */
val ItemWrapper.rules: Map<NameRule, (String) -> Boolean>
    get() = item.rules.mapKeys { if (it.key == Decision.LENGTH) NameRule.LENGTH else NameRule.SPECIAL_CHARS }

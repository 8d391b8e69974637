/*
 * Declares an empty abstract subtype of StringUtils2 that adds no members.
 */
package app.events;

import app.ui2.StringUtils2;

public abstract class ActionEvent extends StringUtils2 {
}

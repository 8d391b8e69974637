/*
 * Mutable holder for a choice's label, description, options and values, each starting empty rather
 * than null.
 */
package app.forms;

import analytics.customvar.CustomVar;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ChoiceState {

    public String label = "";

    public String description = "";

    public CustomVar[] options = new CustomVar[0];

    public List values = EmptyList.INSTANCE;
}

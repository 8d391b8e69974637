/*
 * Empty abstract base for Function1 implementations; subclasses supply invoke.
 */
package ui.painter2;

import kotlin.jvm.functions.Function1;

public abstract class Function1Base implements Function1 {
}

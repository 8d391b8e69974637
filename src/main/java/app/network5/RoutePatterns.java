/*
 * Holds a regex that matches a route parameter segment, a slash, a colon and word characters, as
 * in /:id.
 */
package app.network5;

import kotlin.text.Regex;

public abstract class RoutePatterns {
    public static final Regex paramPattern = new Regex("/:\\w*");
}

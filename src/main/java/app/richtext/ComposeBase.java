/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package app.richtext;

public abstract class ComposeBase {}

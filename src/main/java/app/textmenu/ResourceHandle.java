/*
 * Contract with one close method for releasing a held resource.
 */
package app.textmenu;

public interface ResourceHandle {
    void close();
}

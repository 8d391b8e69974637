/*
 * Declares no members and takes all behavior from GestureSupport.
 */
package app.priberix;

public abstract class GestureAdapter extends GestureSupport {
}

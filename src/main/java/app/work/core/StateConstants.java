/*
 * Holds one shared instance and two WorkState values, SUCCESS with value 1 and IN_PROGRESS with
 * value 0.
 */
package app.work.core;

public final class StateConstants {
   public static final StateConstants INSTANCE = new StateConstants();
   public static final WorkState SUCCESS = new WorkState(1);
   public static final WorkState IN_PROGRESS = new WorkState(0);
}

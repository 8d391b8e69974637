/*
 * Single-method contract that receives a MotionEvent and a ViewGroup parent.
 */
package app.touch2;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface TouchInterceptor {
   void intercept(MotionEvent event, ViewGroup parent);
}

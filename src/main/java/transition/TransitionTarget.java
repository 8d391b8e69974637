/*
 * A StepListener that also exposes its view and current drawable, the crossfade's start image.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.imageloader.StepListener;

public interface TransitionTarget extends StepListener {

  public View getView();

  public Drawable getDrawable();
}

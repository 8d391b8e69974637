/*
 * Turns a finished image result into a crossfade from whatever the target shows now to the
 * result's image, over the given duration and with the request's scale. The blended drawable goes
 * to the target's onDismissed for a success and to onHidden for an error.
 */
package transition;

import android.graphics.drawable.Drawable;

import app.dispatch3.PaintableLayer;
import app.dispatch3.ImageUtils;

import kotlin.NoWhenBranchMatchedException;

import domain.layout.Scale;

import request.ImageResult;
import request.ErrorResult;
import app.work.core.SuccessResult;

public final class CrossFadeTransition implements Transition {
  public final int durationMillis;
  public final ImageResult request;
  public final TransitionTarget target;

  public CrossFadeTransition(TransitionTarget target, ImageResult texture, int durationMillis) {
    this.target = target;
    this.request = texture;
    this.durationMillis = durationMillis;
    // Checked after the fields are assigned, but the throw still aborts construction, so no
    // instance has a zero or negative duration.
    if (durationMillis <= 0) {
      throw new IllegalArgumentException("durationMillis must be > 0.");
    }
  }

  @Override
  public final void execute() {
    TransitionTarget transitionTarget = this.target;
    Drawable drawable = transitionTarget.getDrawable();
    ImageResult request = this.request;
    PaintableLayer fadeInDrawable = request.getImage();
    // A result with no image passes null as the end drawable.
    Drawable layerDrawable = fadeInDrawable != null ? ImageUtils.asDrawable(fadeInDrawable, transitionTarget.getView().getResources()) : null;
    Scale params = request.getRequest().scale;
    boolean isSuccess = request instanceof SuccessResult;
    // Exact intrinsic size is preferred unless the result is a success whose placeholder was
    // cached: an error result gives true, a success with placeholderCached set gives false.
    boolean z = !isSuccess || !((SuccessResult) request).placeholderCached;
    int durationMillis = this.durationMillis;
    boolean preferExactIntrinsicSize = z;
    CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(drawable, layerDrawable, params, durationMillis, preferExactIntrinsicSize);
    if (isSuccess) {
      transitionTarget.onDismissed(ImageUtils.asImage(crossfadeDrawable));
    } else if (request instanceof ErrorResult) {
      transitionTarget.onHidden(ImageUtils.asImage(crossfadeDrawable));
    } else {
      // Only success and error results are handled; any other ImageResult subtype fails here.
      throw new NoWhenBranchMatchedException();
    }
  }
}

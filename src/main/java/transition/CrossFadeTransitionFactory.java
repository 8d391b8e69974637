/*
 * Picks per result between an immediate swap and a crossfade of the stored duration, which must be
 * above zero.
 */
package transition;

import request.ImageResult;
import app.work.core.SuccessResult;

import image.decode.DataSource;

public final class CrossFadeTransitionFactory implements TransitionFactory {
  public final int durationMillis;

  public CrossFadeTransitionFactory(int durationMillis) {
    this.durationMillis = durationMillis;
    if (durationMillis <= 0) {
      throw new IllegalArgumentException("durationMillis must be > 0.");
    }
  }

  @Override 
  public final Transition create(TransitionTarget transitionTarget, ImageResult texture) {
    // Error results, and any other non-success result, skip the fade.
    if (!(texture instanceof SuccessResult)) {
      return new DirectTransition(transitionTarget, texture);
    }
    // Images served from the memory cache also appear at once; only successes from other data
    // sources crossfade.
    if (((SuccessResult) texture).dataSource == DataSource.MEMORY_CACHE) {
      return new DirectTransition(transitionTarget, texture);
    }
    return new CrossFadeTransition(transitionTarget, texture, durationMillis);
  }
}

/*
 * Creates the transition to run for a target and a finished image result.
 */
package transition;

import request.ImageResult;

public interface TransitionFactory {
  DirectTransitionFactory DEFAULT = new DirectTransitionFactory();

  Transition create(TransitionTarget changeColorTarget, ImageResult colorMode);
}

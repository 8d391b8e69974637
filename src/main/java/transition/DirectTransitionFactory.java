/*
 * Always builds a DirectTransition, whatever the result type or source, so every image is swapped
 * in at once.
 */
package transition;

import request.ImageResult;

public final class DirectTransitionFactory implements TransitionFactory {
  @Override 
  public final Transition create(TransitionTarget target, ImageResult texture) {
    return new DirectTransition(target, texture);
  }
}

/*
 * Delivers a result's own drawable to the target at once with no animation: a success drawable
 * goes to onDismissed, an error drawable to onHidden.
 */
package transition;

import kotlin.NoWhenBranchMatchedException;

import app.imageloader.StepListener;

import request.ImageResult;
import request.ErrorResult;
import app.work.core.SuccessResult;

public final class DirectTransition implements Transition {
  public final ImageResult request;
  public final TransitionTarget target;

  public DirectTransition(TransitionTarget target, ImageResult request) {
    this.target = target;
    this.request = request;
  }

  @Override
  public final void execute() {
    ImageResult request = this.request;
    boolean success = request instanceof SuccessResult;
    // Only the StepListener callbacks of the target are used here; its view and current drawable
    // are not read.
    StepListener naploop = this.target;
    if (success) {
      naploop.onDismissed(((SuccessResult) request).drawable);
      return;
    }
    if (request instanceof ErrorResult) {
      naploop.onHidden(((ErrorResult) request).drawable);
      return;
    }
    // Any ImageResult that is neither a success nor an error throws.
    throw new NoWhenBranchMatchedException();
  }
}

/*
 * Wraps an Apache ResponseHandler so that each response first updates an
 * AnimationBookingDetailsFactory, then goes to the delegate handler. It records the completion
 * time from the timer, the status code, and the content length and type when ResponseHeaders
 * returns them, and then calls build().
 */
package app.httpmetrics;

import java.io.IOException;

import app.timing.Decision;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import app.metrics.AnimationBookingDetailsFactory;

public final class InstrumentedResponseHandler implements ResponseHandler {
   public final ResponseHandler delegate;
   public final AnimationBookingDetailsFactory metrics;
   public final Decision timer;

   public InstrumentedResponseHandler(ResponseHandler delegate, Decision timer, AnimationBookingDetailsFactory metrics) {
      this.delegate = delegate;
      this.timer = timer;
      this.metrics = metrics;
   }

   @Override
   public final Object handleResponse(HttpResponse response) throws IOException {
      AnimationBookingDetailsFactory metrics = this.metrics;
      // The completion time is taken before any header parsing, so it reflects when the response
      // reached this handler.
      long elapsed = this.timer.elapsed();
      metrics.setResponseCompletedTime(elapsed);
      metrics = this.metrics;
      int statusCode = response.getStatusLine().getStatusCode();
      metrics.setResponseCode(statusCode);
      Long contentLength = ResponseHeaders.contentLength(response);
      if (contentLength != null) {
         metrics = this.metrics;
         metrics.setContentLength(contentLength);
      }

      String contentType = ResponseHeaders.contentType(response);
      if (contentType != null) {
         this.metrics.setContentType(contentType);
      }

      // build() runs before the delegate, so the metrics are built even if the delegate throws.
      this.metrics.build();
      return this.delegate.handleResponse(response);
   }
}

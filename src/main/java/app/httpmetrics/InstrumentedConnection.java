/*
 * Wraps an HttpURLConnection so that each forwarded call also records request and response facts
 * into an AnimationBookingDetailsFactory, timed by a Decision. The first call to either
 * recordRequestMethod or connect resets the timer and stores its start time. Later reads use
 * timer.elapsed() for the response-initiated and completion times. Body streams are returned
 * wrapped in InstrumentedInputStream or InstrumentedOutputStream with the same metrics and timer,
 * while non-stream content is recorded and built at once. When the connection throws an
 * IOException, the timer and metrics go to TextUtilsKt.applyBinding and the same exception is
 * rethrown.
 */
package app.httpmetrics;

import com.google.protobuf.u_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.timing.Decision;

import app.metricsproto.ByteArrayHolder;

import app.logging.AncvErrorCode;

import app.tracking.TextUtilsKt;

import app.metrics.AnimationBookingDetailsFactory;

public final class InstrumentedConnection {
   public final HttpURLConnection connection;
   public final Decision timer;
   public final AnimationBookingDetailsFactory metrics;
   /**
    * -1 means the timer has not been started yet; recordRequestMethod and connect set it only
    * once, so a getContent call after connect keeps the start time taken by connect.
    */
   public long connectStart = -1L;
   /**
    * -1 until getResponseCode or getResponseMessage first stores timer.elapsed() here and as the
    * response-initiated time; later calls leave both unchanged.
    */
   public long requestStart = -1L;
   public static final AncvErrorCode LOG = AncvErrorCode.getInstance();

   public InstrumentedConnection(HttpURLConnection connection, Decision timer, AnimationBookingDetailsFactory metrics) {
      this.connection = connection;
      this.metrics = metrics;
      this.timer = timer;
      // The URL is recorded at construction, before any request call touches the metrics.
      metrics.setUrl(connection.getURL().toString());
   }

   /**
    * Called first by each response reader (every one except getOutputStream), so the start time
    * and HTTP method are in place before the response is examined.
    */
   public final void recordRequestMethod() {
      if (this.connectStart == -1L) {
         Decision timer = this.timer;
         timer.reset();
         this.connectStart = timer.startTime;
         this.metrics.setRequestStartTime(this.connectStart);
      }

      HttpURLConnection connection = this.connection;
      String requestMethod = connection.getRequestMethod();
      // Falls back on a guess when no method is reported: a connection with output enabled counts
      // as POST, and any other as GET.
      if (requestMethod != null) {
         this.metrics.setHttpMethod(requestMethod);
      } else if (connection.getDoOutput()) {
         this.metrics.setHttpMethod("POST");
      } else {
         this.metrics.setHttpMethod("GET");
      }
   }

   public final void connect() throws IOException {
      if (this.connectStart == -1L) {
         Decision timer = this.timer;
         timer.reset();
         this.connectStart = timer.startTime;
         this.metrics.setRequestStartTime(this.connectStart);
      }

      // Only the connect call is guarded; the timer start above has already happened, so a failed
      // connect still has a start time.
      try {
         this.connection.connect();
      } catch (IOException e) {
         TextUtilsKt.applyBinding(this.timer, this.metrics, this.metrics);
         throw e;
      }
   }

   public final Object getContent() throws IOException {
      Decision timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      // The response code is read outside the try, so an IOException from it propagates without
      // reaching applyBinding.
      int responseCode = connection.getResponseCode();
      AnimationBookingDetailsFactory metrics = this.metrics;
      metrics.setResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent();
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }

      // For a stream, completion is left to the wrapper, which gets the same metrics and timer;
      // build() is not called here.
      if (content instanceof InputStream) {
         metrics.setContentType(connection.getContentType());
         content = new InstrumentedInputStream((InputStream)content, metrics, timer);
         return content;
      } else {
         metrics.setContentType(connection.getContentType());
         // getContentLength returns an int, which is -1 when the length is unknown; it is widened
         // to long and stored as is.
         long contentLength = connection.getContentLength();
         metrics.setContentLength(contentLength);
         long elapsed = timer.elapsed();
         metrics.setResponseCompletedTime(elapsed);
         metrics.build();
         return content;
      }
   }

   /**
    * Same flow as getContent(), but passes the preferred content types through to the connection.
    */
   public final Object getContent(Class[] types) throws IOException {
      Decision timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      AnimationBookingDetailsFactory metrics = this.metrics;
      metrics.setResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent(types);
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }

      if (content instanceof InputStream) {
         metrics.setContentType(connection.getContentType());
         content = new InstrumentedInputStream((InputStream)content, metrics, timer);
         return content;
      } else {
         metrics.setContentType(connection.getContentType());
         long contentLength = connection.getContentLength();
         metrics.setContentLength(contentLength);
         long elapsed = timer.elapsed();
         metrics.setResponseCompletedTime(elapsed);
         metrics.build();
         return content;
      }
   }

   public final InputStream getErrorStream() {
      HttpURLConnection connection = this.connection;
      AnimationBookingDetailsFactory metrics = this.metrics;
      this.recordRequestMethod();

      // A failed response-code read is only logged, because this method declares no IOException;
      // the error stream is still fetched.
      try {
         metrics.setResponseCode(connection.getResponseCode());
      } catch (IOException e) {
         LOG.log("IOException thrown trying to obtain the response code");
      }

      InputStream errorStream = connection.getErrorStream();
      // HttpURLConnection returns null when there is no error body, and that null is passed back
      // unwrapped.
      if (errorStream != null) {
         InstrumentedInputStream wrapped = new InstrumentedInputStream(errorStream, metrics, this.timer);
         return wrapped;
      } else {
         return errorStream;
      }
   }

   public final InputStream getInputStream() throws IOException {
      Decision timer = this.timer;
      this.recordRequestMethod();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      AnimationBookingDetailsFactory metrics = this.metrics;
      metrics.setResponseCode(responseCode);
      // The content type is recorded before getInputStream, so it is set even if opening the
      // stream fails.
      metrics.setContentType(connection.getContentType());

      try {
         InputStream inputStream = connection.getInputStream();
         if (inputStream != null) {
            InstrumentedInputStream wrapped = new InstrumentedInputStream(inputStream, metrics, timer);
            inputStream = wrapped;
         }

         return inputStream;
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }
   }

   /**
    * Does not call recordRequestMethod, so writing a body alone neither starts the timer nor
    * records the method.
    */
   public final OutputStream getOutputStream() throws IOException {
      Decision timer = this.timer;
      AnimationBookingDetailsFactory metrics = this.metrics;

      try {
         OutputStream outputStream = this.connection.getOutputStream();
         if (outputStream != null) {
            InstrumentedOutputStream wrapped = new InstrumentedOutputStream(outputStream, metrics, timer);
            return wrapped;
         }

         return outputStream;
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }
   }

   public final int getResponseCode() throws IOException {
      this.recordRequestMethod();
      Decision timer = this.timer;
      AnimationBookingDetailsFactory metrics = this.metrics;
      // Only the first call records when the response was initiated; for example,
      // getResponseMessage after getResponseCode keeps the first value.
      if (this.requestStart == -1L) {
         long elapsed = this.requestStart = timer.elapsed();
         u_2 protoBuilder = metrics.protoBuilder;
         protoBuilder.l();
         ByteArrayHolder.setResponseInitiatedTime((ByteArrayHolder)protoBuilder.b, elapsed);
      }

      try {
         int responseCode = this.connection.getResponseCode();
         metrics.setResponseCode(responseCode);
         return responseCode;
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }
   }

   public final String getResponseMessage() throws IOException {
      HttpURLConnection connection = this.connection;
      this.recordRequestMethod();
      Decision timer = this.timer;
      AnimationBookingDetailsFactory metrics = this.metrics;
      if (this.requestStart == -1L) {
         long elapsed = this.requestStart = timer.elapsed();
         u_2 protoBuilder = metrics.protoBuilder;
         protoBuilder.l();
         ByteArrayHolder.setResponseInitiatedTime((ByteArrayHolder)protoBuilder.b, elapsed);
      }

      try {
         String responseMessage = connection.getResponseMessage();
         // The response code is recorded inside the same try, so a failure there also reaches
         // applyBinding.
         metrics.setResponseCode(connection.getResponseCode());
         return responseMessage;
      } catch (IOException e) {
         TextUtilsKt.applyBinding(timer, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equality, hashing and text all come from the wrapped connection; equals compares the
      // argument with that connection, not with this wrapper's fields.
      return this.connection.equals(other);
   }

   @Override
   public final int hashCode() {
      return this.connection.hashCode();
   }

   @Override
   public final String toString() {
      return this.connection.toString();
   }
}

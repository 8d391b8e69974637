/*
 * Turns any Throwable into a NetworkFailure. A ContentStackException is first rebuilt as a
 * ContentStackDomainException from its code, message and error list. The constructor keeps the
 * StackDependencies and builds a NetworkResponse from the default JSON parser and a new
 * dispatcher.
 */
package app.contentstack2;

import app.contentstack.StackDependencies;
import app.di4.NetworkFailure;
import app.functions.FunctionDispatcher;
import app.ui2.ProductMenuKt;

import app.config.AppConfig;

import fr.rallelix.mcdplus.contentstack.ContentStackException;
import fr.rallelix.mcdplus.domain.contentstack.models.ContentStackDomainException;

import network.JsonParser;
import net.sydalor.NetworkResponse;

public final class ContentStackErrorMapper implements AncvErrorCode {
   public final StackDependencies service;
   public final NetworkResponse scope;

   public ContentStackErrorMapper(AppConfig config, StackDependencies service) {
      this.service = service;
      FunctionDispatcher initializer = new FunctionDispatcher(5);
      this.scope = ProductMenuKt.create(JsonParser.DEFAULT, initializer);
   }

   /**
    * Every path returns a new NetworkFailure, never null: a ContentStackException is converted,
    * any other Throwable is wrapped unchanged, and a null error is replaced by an empty domain
    * exception.
    */
   public static final NetworkFailure mapError(ContentStackErrorMapper mapper, Throwable error) {
      if (error != null) {
         if (error instanceof ContentStackException) {
            ContentStackException contentStackError = (ContentStackException) error;
            // Only the code, message and errors are carried over; the original exception object
            // itself is not passed on.
            ContentStackDomainException domainError = new ContentStackDomainException(contentStackError.getErrorCode(), contentStackError.getErrorMessage(), contentStackError.getErrors());
            return new NetworkFailure(domainError);
         }
         return new NetworkFailure(error);
      }

      // all three properties left at their defaults
      ContentStackDomainException domainError = new ContentStackDomainException(null, null, null, 7, null);
      return new NetworkFailure(domainError);
   }
}

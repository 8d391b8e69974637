/*
 * Holds one EmailValidator reference, fixed at construction, with no other behaviour.
 */
package app.register;

import app.validation.EmailValidator;

public final class EntryWrapper {
   public final EmailValidator entry;

   public EntryWrapper(EmailValidator entry) {
      this.entry = entry;
   }
}

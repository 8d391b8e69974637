/*
 * Holds one PasswordValidator reference, fixed at construction, with no other behaviour.
 */
package app.register;

import app.validation.PasswordValidator;

public final class ModelWrapper {
   public final PasswordValidator model;

   public ModelWrapper(PasswordValidator model) {
      this.model = model;
   }
}

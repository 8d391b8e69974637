/*
 * Holds one StreetNameValidator reference, fixed at construction, with no other behaviour.
 */
package app.register;

import app.validation.StreetNameValidator;

public final class ItemWrapper {
   public final StreetNameValidator item;

   public ItemWrapper(StreetNameValidator item) {
      this.item = item;
   }
}

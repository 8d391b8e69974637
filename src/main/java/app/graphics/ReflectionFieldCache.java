/*
 * Loads the BackgroundNode class by name, once per instance, and looks up its color, brush, alpha
 * and shape fields, making each one accessible. Failures do not leave the constructor: a missing
 * class or field is logged under the ReflectionBaseGetter tag and the matching member stays null.
 * Callers must therefore check each Field for null before they use it.
 */
package app.graphics;

import app.logging.TaggedLogger;

import java.lang.reflect.Field;

import kotlin.Result;
import kotlin.ResultKt;

// Reads the private fields of Compose's BackgroundNode through reflection.
public final class ReflectionFieldCache {
   public static final TaggedLogger logger = new TaggedLogger("ReflectionBaseGetter");
   public final Class backgroundNodeClass;
   public final Field colorField;
   public final Field brushField;
   public final Field alphaField;
   public final Field shapeField;

   public ReflectionFieldCache() {
      Object result;
      try {
         result = Class.forName("androidx.compose.foundation.BackgroundNode");
      } catch (Throwable failure) {
         result = ResultKt.createFailure(failure);
      }

      Throwable error = Result.a(result);
      if (error != null) {
         logger.error("Class not loaded.", error);
      }

      // A failed load leaves this null, and then each findField call below returns null.
      this.backgroundNodeClass = (Class)(result instanceof Result.Failure ? null : result);
      this.colorField = this.findField("color");
      this.brushField = this.findField("brush");
      this.alphaField = this.findField("alpha");
      this.shapeField = this.findField("shape");
   }

   public final Field findField(String name) {
      Object result;
      try {
         Class nodeClass = this.backgroundNodeClass;
         if (nodeClass != null) {
            Field declaredField = nodeClass.getDeclaredField(name);
            result = declaredField;
            if (result != null) {
               // setAccessible lets later reads reach non-public fields, and it is called only
               // when the field is not accessible already.
               if (!declaredField.isAccessible()) {
                  declaredField.setAccessible(true);
               }
            } else {
               result = null;
            }
         } else {
            result = null;
         }
      } catch (Throwable failure) {
         result = ResultKt.createFailure(failure);
      }

      Throwable error = Result.a(result);
      if (error != null) {
         logger.error("Field not found: " + name + '.', error);
      }

      // Any failure, whether a missing field or a refused accessibility change, is turned into a
      // null return.
      return (Field)(!(result instanceof Result.Failure) ? result : null);
   }
}

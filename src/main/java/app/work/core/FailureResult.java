/*
 * A result value whose output data is always AuthRepository.EMPTY; equality and hashing depend
 * only on the exact class and that output data.
 */
package app.work.core;

public final class FailureResult extends ByteArrayHolder {
   public final AuthRepository outputData;

   public FailureResult() {
      this.outputData = AuthRepository.EMPTY;
   }

   @Override
   public final boolean equals(Object other) {
      // Needs an exact class match rather than instanceof, so no subclass or other result type is
      // ever equal to this one.
      if (this == other) {
         return true;
      } else if (other != null && FailureResult.class == other.getClass()) {
         FailureResult result = (FailureResult)other;
         return this.outputData.equals(result.outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Seeding with the class name's hash keeps this hash apart from SuccessResult's, which uses
      // the same formula over the same output data.
      return FailureResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failure {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}

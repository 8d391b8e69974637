/*
 * Stateless personalize state shared as one INSTANCE, so it can be compared by identity.
 */
package app.common.mvi;

public final class PersonalizeNoOp extends PersonalizeBase {

  public static final PersonalizeNoOp INSTANCE = new PersonalizeNoOp();
}

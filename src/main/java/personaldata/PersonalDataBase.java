/*
 * Empty abstract class; it declares no fields or methods.
 */
package personaldata;

public abstract class PersonalDataBase {
}

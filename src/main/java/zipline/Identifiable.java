/*
 * Something with an id, a label and an active flag.
 */
package zipline;

public interface Identifiable {
  public boolean isActive();

  public String getId();

  public String getLabel();
}

package oracle.iam.platform.pluginframework;

/**
 * This is used to notify that the requested resource attribute <br>
 * does not exists as part of the resource.
 */

public class NoSuchAttributeException extends Exception {

  /**
   * Optional value attached to the missing attribute; null when the no-argument constructor is
   * used.
   */
  private Object m_value = null;

  public NoSuchAttributeException() {
    super();
  }

  /**
   * @param value the value associated with the missing attribute
   */
  public NoSuchAttributeException(Object value) {
    super();
    m_value = value;
  }

  /**
   * @return the value passed to the constructor, or null
   */
  public Object getValue() {
    return m_value;
  }
}

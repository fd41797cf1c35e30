/* Stand-in for the metadata store's ConditionFactory (outside code no registry serves): makes the
   conditions of document queries. */
package oracle.mds.query;

/**
 * Each method only hands its arguments to the constructor of the condition it names. The
 * one-argument element condition passes a null attribute condition.
 */
public final class ConditionFactory {
  private ConditionFactory() {
  }

  public static NameCondition createNameCondition(String folder, String pattern, boolean recursive) {
    return new NameCondition(folder, pattern, recursive);
  }

  public static ElementCondition createElementCondition(QueryItem element) {
    return new ElementCondition(element, null);
  }

  public static ElementCondition createElementCondition(QueryItem element, AttributeCondition attribute) {
    return new ElementCondition(element, attribute);
  }

  public static AttributeCondition createAttributeCondition(QueryItem attribute, String operator, String value) {
    return new AttributeCondition(attribute, operator, value);
  }

  public static TextCondition createTextCondition(String text) {
    return new TextCondition(text);
  }
}

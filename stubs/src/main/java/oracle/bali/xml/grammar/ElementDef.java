/* Stand-in for the XML grammar's ElementDef (outside code no registry serves): the definition of
   an element found in a document: either the bean class (with its type key) that holds it, or
   the Java type of its simple text value. */
package oracle.bali.xml.grammar;

import oracle.mds.type.TypeKey;

public final class ElementDef {
  private final QualifiedName name;
  private final Class<?> beanClass;
  private final TypeKey beanType;
  private final Class<?> valueType;

  private ElementDef(QualifiedName name, Class<?> beanClass, TypeKey beanType, Class<?> valueType) {
    this.name = name;
    this.beanClass = beanClass;
    this.beanType = beanType;
    this.valueType = valueType;
  }

  public static ElementDef forBean(QualifiedName name, Class<?> beanClass, TypeKey beanType) {
    return new ElementDef(name, beanClass, beanType, String.class);
  }

  public static ElementDef forValue(QualifiedName name, Class<?> valueType) {
    return new ElementDef(name, null, null, valueType);
  }

  public QualifiedName getQualifiedName() {
    return name;
  }

  /** The bean class for the element, or null for a simple element. */
  public Class<?> getBeanClass() {
    return beanClass;
  }

  public TypeKey getBeanType() {
    return beanType;
  }

  /** The type of the element's text value: String, Boolean, Integer or Long. */
  public Class<?> getValueType() {
    return valueType;
  }
}

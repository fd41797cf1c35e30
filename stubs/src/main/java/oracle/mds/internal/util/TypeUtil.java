/* Stand-in for the metadata store's TypeUtil (outside code no registry serves): tells a bean
   factory whether an element found in a document is of a bean class's type. */
package oracle.mds.internal.util;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;

public final class TypeUtil {
  private TypeUtil() {
  }

  /** Whether the element defined by elementDef is of the type typeKey names. */
  public static boolean isCorrectBeanType(XmlKey xmlKey, ElementDef elementDef, TypeKey typeKey, TypeManager typeManager) {
    return elementDef != null && typeKey != null && typeKey.equals(elementDef.getBeanType());
  }
}

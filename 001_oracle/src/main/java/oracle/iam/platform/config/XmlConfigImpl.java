/*
 * Implements the xmlConfig root element by taking every accessor from XmlConfigTypeImpl and only
 * fixing the element name in its two-argument constructor.
 */
package oracle.iam.platform.config;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.type.TypeKey;

public class XmlConfigImpl extends XmlConfigTypeImpl implements XmlConfig {
  public XmlConfigImpl(MDSReference baseDocRef, MDSInstance instance) {
    // This class declares no _getStaticTypeKey, so the call resolves to the inherited one and the
    // bean carries the superclass's type key under the name xmlConfig.
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "xmlConfig", instance, _getStaticTypeKey());
  }

  public XmlConfigImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey, 
                       ConfigId configId) {
    super(baseDocRef, namespace, qname, type, xmlKey, configId);
  }

  public XmlConfigImpl(MDSReference baseDocRef, String namespace, String localName, MDSInstance instance, 
                       TypeKey typeKey) {
    super(baseDocRef, namespace, localName, instance, typeKey);
  }

  final static Object[] _XmlConfig = {
  };
}

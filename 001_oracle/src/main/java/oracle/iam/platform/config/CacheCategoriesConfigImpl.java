/*
 * Binds the CacheCategoriesConfig element in the platform config namespace to a bean built on the
 * MDS element model inherited from MElementBeanImpl. A shared type key is built once when the
 * class loads and is passed by the two-argument constructor. The other constructors take
 * namespace, name and typing from the caller. Repeated cacheCategoryConfig child elements are read
 * as a list from child slot 0, which _populateNodeArray registers before deferring to the
 * superclass.
 */
package oracle.iam.platform.config;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.melement.MNode;
import oracle.mds.melement.MNodeList;
import oracle.mds.type.TypeKey;

public class CacheCategoriesConfigImpl extends MElementBeanImpl implements CacheCategoriesConfig {
  /**
   * Computed once during class initialisation; intern() is applied to the created key before it is
   * stored for every instance to share.
   */
  private static TypeKey sTypeKey = initTypeKey().intern();

  private static TypeKey initTypeKey() {
    List elmNamePath = new ArrayList();
    // The element path holds a single qualified name, the CacheCategoriesConfig element itself, in
    // the same namespace used throughout this class.
    elmNamePath.add(QualifiedName.getQualifiedName("http://www.oracle.com/schema/oracle/iam/platform/config", "CacheCategoriesConfig"));
    TypeKey key =
    TypeKey.createTypeKey("http://www.oracle.com/schema/oracle/iam/platform/config", "CacheCategoriesConfig", elmNamePath);
    return key;
  }

  /**
   * Returns type key for generated bean
   * @return TypeKey type
   */
  public static TypeKey _getStaticTypeKey() {
    return sTypeKey;
  }


  /**
   * Constructor for super type
   * @param baseDocRef MDSReference doc
   * @param instance MDSInstance
   */
  public CacheCategoriesConfigImpl(MDSReference baseDocRef,
                           MDSInstance instance) {
    super(baseDocRef, "http://www.oracle.com/schema/oracle/iam/platform/config", "CacheCategoriesConfig",
          instance,
          _getStaticTypeKey());
  }


  public CacheCategoriesConfigImpl(MDSReference baseDocRef,
                           String namespace, String qname, ElementDef type,
                           XmlKey xmlKey, ConfigId configuredIdInfo) {
    super(baseDocRef, namespace, qname, type, xmlKey, configuredIdInfo);
  }

  public CacheCategoriesConfigImpl(MDSReference baseDocRef,
                           String namespace, String qname,
                           MDSInstance instance, TypeKey typeKey) {
    super(baseDocRef, namespace, qname, instance, typeKey);
  }


  /**
   * Gets the child property "cacheCategoryConfig"
   * @return a java.util.List of CacheCategoryConfig objects
   */
  public List getCacheCategoryConfig() {
    // Index 0 must match the vector slot that _populateNodeArray registers for cacheCategoryConfig
    // children, so the two must be changed together.
    return super._getListChildrenByName("http://www.oracle.com/schema/oracle/iam/platform/config", "cacheCategoryConfig",
                                    0);
  }

  //---Initialise NodeArray----------------------------------
  public void _populateNodeArray() {
    MNodeList children = super._getChildren();
    if (children != null) {
      int numChildren = children.length();
      for (int i = 0; i < numChildren; i++) {
        MNode child = children.item(i);
        // 1 is the element node type
        if (child.getNodeType() == 1) {
          String name = ((MElementBase)child)._getLocalName();
          String namespace = ((MElementBase)child)._getNamespaceURI();
          // A child with no namespace is compared as the empty namespace, so the equals call below
          // never sees null; such a child never matches.
          if (namespace == null) namespace = "";
          if (name != null) {
            if (name.equals("cacheCategoryConfig") &&
                namespace.equals("http://www.oracle.com/schema/oracle/iam/platform/config")) {
              // Registers cacheCategoryConfig children as a vector at slot 0; with several
              // matching children this same call repeats once per match.
              super._setNodeVectorValue("http://www.oracle.com/schema/oracle/iam/platform/config", "cacheCategoryConfig",
                                        0);
            }
          }

        }
      }
    }
    // The superclass step runs after the loop, whether or not any children were found.
    super._populateNodeArray();
  }

  //---Generated Beans---------------------------------------    
  static final Object[] _CacheCategoryConfig = new Object[]{

  };
  /**
   * Schema array with one entry per child slot; here only the cacheCategoryConfig slot, given as
   * the empty _CacheCategoryConfig array.
   */
  static final Object[] _CacheCategoriesConfig = new Object[]{
    CacheCategoriesConfigImpl._CacheCategoryConfig
  };

  //---Schema Driven Bean---------------------------------------
  protected Object[] _getSchemaObject() {
    return _CacheCategoriesConfig;
  }

}

/* Stand-in for the metadata store's MElementBeanImpl (outside code no registry serves): the base
   of the element beans of bean documents. A bean keeps its attributes as typed values, its child
   elements (beans, or simple elements holding a typed text value) in document order, and each
   child's slot: the position of its name in the bean class's schema order, which decides where a
   newly set child goes. Beans are read from and written to DOM elements. */
package oracle.mds.melement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MElementBeanImpl extends MElementBase {
  private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  private final MDSReference baseDocRef;
  private MDSInstance instance;
  private String prefix;
  /** Attributes by "{namespace}name", each as { prefix, value }. */
  private final Map<String, Object[]> attributes = new LinkedHashMap<String, Object[]>();
  private final List<MElementBeanImpl> children = new ArrayList<MElementBeanImpl>();
  private MElementBeanImpl parent;
  private int slot = -1;
  /** A simple element: its content is its value, and a list of such elements lists the values. */
  private boolean simple;

  /** A new element bean, made by a bean factory or for a simple child (typeKey names its type). */
  public MElementBeanImpl(MDSReference baseDocRef, String namespace, String qname, MDSInstance instance, TypeKey typeKey) {
    super(namespace, localPart(qname));
    this.baseDocRef = baseDocRef;
    this.instance = instance;
    this.prefix = prefixPart(qname);
  }

  /** An element bean for an element read from a document (type and xmlKey as TypeManager gives them). */
  public MElementBeanImpl(MDSReference baseDocRef, String namespace, String qname, ElementDef type, XmlKey xmlKey,
                          ConfigId configuredIdInfo) {
    super(namespace, localPart(qname));
    this.baseDocRef = baseDocRef;
    this.prefix = prefixPart(qname);
  }

  private static String localPart(String qname) {
    return qname.substring(qname.indexOf(':') + 1);
  }

  private static String prefixPart(String qname) {
    int colon = qname.indexOf(':');
    return colon < 0 ? null : qname.substring(0, colon);
  }

  private static String key(String namespace, String name) {
    return "{" + (namespace == null ? "" : namespace) + "}" + name;
  }

  private static boolean sameNamespace(String a, String b) {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  public Object _getAttributeValue(String namespace, String name, Object defaultValue) {
    Object[] attribute = attributes.get(key(namespace, name));
    return attribute == null ? defaultValue : attribute[1];
  }

  /** Sets the attribute; a null value removes it. */
  public void _setAttribute(String namespace, String name, Object value) {
    if (value == null)
      attributes.remove(key(namespace, name));
    else
      attributes.put(key(namespace, name), new Object[] { null, value });
  }

  public void _setValue(Object value) {
    this.value = value;
  }

  public MNodeList _getChildren() {
    final List<MElementBeanImpl> nodes = new ArrayList<MElementBeanImpl>(children);
    return new MNodeList() {
      public int length() {
        return nodes.size();
      }

      public MNode item(int index) {
        return nodes.get(index);
      }
    };
  }

  /** The first child element with this name, or null. */
  public MElementBase _getChildByName(String localName, String namespace) {
    for (MElementBeanImpl child : children) {
      if (child.localName.equals(localName) && sameNamespace(child.namespaceURI, namespace))
        return child;
    }
    return null;
  }

  /**
   * The child elements with this name, in document order: the beans, or the values of simple
   * elements. The list is a copy; changing it does not change the document.
   */
  public List _getListChildrenByName(String namespace, String localName, int vectorSlot) {
    List<Object> list = new ArrayList<Object>();
    for (MElementBeanImpl child : children) {
      if (child.localName.equals(localName) && sameNamespace(child.namespaceURI, namespace))
        list.add(child.simple ? child.value : child);
    }
    return list;
  }

  /**
   * Makes child the element localName of this bean, in place of any element of that name, or
   * removes that element when child is null. A new element goes before the first child of a
   * higher slot.
   */
  public void _setChild(MElementBeanImpl child, String namespace, String localName, int slot) {
    int index = indexOf(namespace, localName);
    if (child == null) {
      if (index >= 0)
        children.remove(index).parent = null;
      return;
    }
    if (child.parent != null && child.parent != this)
      child.parent.children.remove(child);
    child.namespaceURI = namespace == null ? "" : namespace;
    child.localName = localName;
    child.prefix = null;
    child.parent = this;
    child.slot = slot;
    if (index >= 0) {
      children.set(index, child).parent = null;
    } else {
      children.remove(child);
      children.add(insertionPoint(slot), child);
    }
  }

  /**
   * The simple child element localName, made at its slot's place when there is none yet; the
   * caller sets its value.
   */
  public MElementBeanImpl _setSimpleChild(String namespace, String localName, TypeKey typeKey, int slot) {
    int index = indexOf(namespace, localName);
    if (index >= 0) {
      MElementBeanImpl child = children.get(index);
      child.slot = slot;
      return child;
    }
    MElementBeanImpl child = new MElementBeanImpl(baseDocRef, namespace, localName, instance, typeKey);
    child.simple = true;
    child.parent = this;
    child.slot = slot;
    children.add(insertionPoint(slot), child);
    return child;
  }

  /** Records that node (a child of this bean) fills the given slot. */
  public void _setNodeArrayValue(int slot, Object node) {
    if (node instanceof MElementBeanImpl && ((MElementBeanImpl) node).parent == this)
      ((MElementBeanImpl) node).slot = slot;
  }

  /** Records that the child elements named localName fill the given (list) slot. */
  public void _setNodeVectorValue(String namespace, String localName, int slot) {
    for (MElementBeanImpl child : children) {
      if (child.localName.equals(localName) && sameNamespace(child.namespaceURI, namespace))
        child.slot = slot;
    }
  }

  /**
   * Called when the bean's children have been read from a document; bean classes override it to
   * record the slots of their children. This base has no slots of its own.
   */
  public void _populateNodeArray() {
  }

  /**
   * The names of the bean's children in slot order (a nested array for a list slot); bean
   * classes override it. A plain element has no slots.
   */
  protected Object[] _getSchemaObject() {
    return new Object[0];
  }

  private int indexOf(String namespace, String localName) {
    for (int i = 0; i < children.size(); i++) {
      MElementBeanImpl child = children.get(i);
      if (child.localName.equals(localName) && sameNamespace(child.namespaceURI, namespace))
        return i;
    }
    return -1;
  }

  private int insertionPoint(int slot) {
    for (int i = 0; i < children.size(); i++) {
      if (children.get(i).slot > slot)
        return i;
    }
    return children.size();
  }

  /**
   * Reads the root element of a bean document into beans: each element becomes the bean that the
   * bean package's ObjectFactory.unmarshal makes for its type (see TypeManager), or a plain
   * element bean when the factory has none for it.
   */
  public static MElementBeanImpl _read(Element root, MDSReference ref, MDSInstance instance) {
    String beanPackage = instance.getBeanPackage(root.getNamespaceURI());
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    ElementDef def = instance.getTypeManager().getRootElementDef(beanPackage,
        loader != null ? loader : MElementBeanImpl.class.getClassLoader(), root.getNamespaceURI(), root.getLocalName());
    return read(root, def, new ArrayList<QualifiedName>(), ref, instance);
  }

  private static MElementBeanImpl read(Element element, ElementDef def, List<QualifiedName> path, MDSReference ref,
                                       MDSInstance instance) {
    TypeManager types = instance.getTypeManager();
    String namespace = element.getNamespaceURI() == null ? "" : element.getNamespaceURI();
    path.add(def.getQualifiedName());
    XmlKey xmlKey = new XmlKey(new ArrayList<QualifiedName>(path));
    MElementBeanImpl bean = def.getBeanClass() != null ? unmarshal(def, element.getTagName(), namespace, xmlKey, ref, types) : null;
    if (bean == null) {
      bean = new MElementBeanImpl(ref, namespace, element.getTagName(), def, xmlKey, null);
      bean.simple = def.getBeanClass() == null;
    }
    bean.instance = instance;
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr attr = (Attr) attrs.item(i);
      if (XMLNS.equals(attr.getNamespaceURI()))
        continue;
      String name = attr.getLocalName() != null ? attr.getLocalName() : attr.getName();
      Class<?> type = bean.getClass() == MElementBeanImpl.class ? String.class : types.getAttributeType(bean.getClass(), name);
      bean.attributes.put(key(attr.getNamespaceURI(), name), new Object[] { attr.getPrefix(), convert(attr.getValue(), type) });
    }
    boolean hasElements = false;
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node.getNodeType() != Node.ELEMENT_NODE)
        continue;
      hasElements = true;
      Element childElement = (Element) node;
      ElementDef childDef = types.getElementDef(bean.getClass(), childElement.getNamespaceURI(), childElement.getLocalName());
      MElementBeanImpl child = read(childElement, childDef, path, ref, instance);
      child.parent = bean;
      bean.children.add(child);
    }
    if (!hasElements && element.hasChildNodes())
      bean.value = convert(element.getTextContent(), def.getValueType());
    path.remove(path.size() - 1);
    bean._populateNodeArray();
    return bean;
  }

  /** The bean from the static ObjectFactory.unmarshal of the bean class's package, or null. */
  private static MElementBeanImpl unmarshal(ElementDef def, String qname, String namespace, XmlKey xmlKey,
                                            MDSReference ref, TypeManager types) {
    Class<?> beanClass = def.getBeanClass();
    try {
      Class<?> factory = Class.forName(beanClass.getPackage().getName() + ".ObjectFactory", true, beanClass.getClassLoader());
      Method unmarshal = null;
      for (Method m : factory.getMethods()) {
        if (m.getName().equals("unmarshal") && m.getParameterCount() == 7)
          unmarshal = m;
      }
      if (unmarshal == null)
        return null;
      Object bean = unmarshal.invoke(null, ref, namespace, qname, def, xmlKey, types, null);
      return bean instanceof MElementBeanImpl ? (MElementBeanImpl) bean : null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make the bean for " + def.getQualifiedName(), e);
    }
  }

  private static Object convert(String text, Class<?> type) {
    if (type == Boolean.class)
      return Boolean.valueOf(text.trim());
    try {
      if (type == Integer.class)
        return Integer.valueOf(text.trim());
      if (type == Long.class)
        return Long.valueOf(text.trim());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Not a number: \"" + text + "\"", e);
    }
    return text;
  }

  /** This bean and its children as a DOM element of document. */
  public Element _write(Document document) {
    String ns = namespaceURI.isEmpty() ? null : namespaceURI;
    Element element = document.createElementNS(ns, prefix != null && ns != null ? prefix + ":" + localName : localName);
    int unnamed = 0;
    for (Map.Entry<String, Object[]> attribute : attributes.entrySet()) {
      String name = attribute.getKey();
      String attrNs = name.substring(1, name.indexOf('}'));
      String local = name.substring(name.indexOf('}') + 1);
      String attrPrefix = (String) attribute.getValue()[0];
      String text = String.valueOf(attribute.getValue()[1]);
      if (attrNs.isEmpty())
        element.setAttributeNS(null, local, text);
      else
        element.setAttributeNS(attrNs, (attrPrefix != null ? attrPrefix : "ns" + ++unnamed) + ":" + local, text);
    }
    for (MElementBeanImpl child : children)
      element.appendChild(child._write(document));
    if (value != null)
      element.appendChild(document.createTextNode(String.valueOf(value)));
    return element;
  }
}

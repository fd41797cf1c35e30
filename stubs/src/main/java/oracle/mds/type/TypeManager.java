/* Stand-in for the metadata store's TypeManager (outside code no registry serves): the grammar of
   bean documents. With no schema at hand it reads the types off the bean classes: the element or
   attribute "name" of a bean has the type that the bean's getter getName()/isName() returns (a
   bean interface, whose class is the interface's name + "Impl"; a List of the beans of the class
   Name + "Impl" of the bean's package, or of strings; a boolean, int, long or String value).
   Without such a getter the element is a bean of the class Name + "Impl" of the package when there
   is one, else a string value. */
package oracle.mds.type;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.melement.MElementBase;

public class TypeManager {
  private final Map<String, ElementDef> elements = new ConcurrentHashMap<String, ElementDef>();
  private final Map<String, Class<?>> attributes = new ConcurrentHashMap<String, Class<?>>();

  /** The definition of a document's root element localName, whose beans are in beanPackage. */
  public ElementDef getRootElementDef(String beanPackage, ClassLoader loader, String namespace, String localName) {
    QualifiedName name = QualifiedName.getQualifiedName(namespace, localName);
    return elements.computeIfAbsent(beanPackage + "|" + name, k -> {
      Class<?> bean = beanClass(beanPackage + "." + capitalize(localName) + "Impl", loader);
      return bean != null ? ElementDef.forBean(name, bean, staticTypeKey(bean)) : ElementDef.forValue(name, String.class);
    });
  }

  /** The definition of the child element localName of a bean of class parent. */
  public ElementDef getElementDef(Class<?> parent, String namespace, String localName) {
    QualifiedName name = QualifiedName.getQualifiedName(namespace, localName);
    return elements.computeIfAbsent(parent.getName() + "|" + name, k -> {
      Class<?> type = getterType(parent, localName);
      Class<?> bean = null;
      if (type == null || List.class.isAssignableFrom(type))
        bean = beanClass(parent.getPackage().getName() + "." + capitalize(localName) + "Impl", parent.getClassLoader());
      else if (type.isInterface())
        bean = beanClass(type.getName() + "Impl", type.getClassLoader());
      else if (MElementBase.class.isAssignableFrom(type))
        bean = type;
      if (bean != null)
        return ElementDef.forBean(name, bean, staticTypeKey(bean));
      return ElementDef.forValue(name, valueType(type));
    });
  }

  /** The type of the value of attribute localName of a bean of class bean. */
  public Class<?> getAttributeType(Class<?> bean, String localName) {
    return attributes.computeIfAbsent(bean.getName() + "|" + localName,
        k -> valueType(getterType(bean, localName)));
  }

  private static Class<?> valueType(Class<?> type) {
    if (type == boolean.class || type == Boolean.class)
      return Boolean.class;
    if (type == int.class || type == Integer.class)
      return Integer.class;
    if (type == long.class || type == Long.class)
      return Long.class;
    return String.class;
  }

  /** The return type of the bean's own getter for name, or null when it has none. */
  private static Class<?> getterType(Class<?> bean, String name) {
    String property = capitalize(name);
    for (Method m : bean.getMethods()) {
      if (m.getParameterCount() == 0 && (m.getName().equals("get" + property) || m.getName().equals("is" + property))
          && !m.getDeclaringClass().getName().startsWith("oracle.mds.") && m.getDeclaringClass() != Object.class)
        return m.getReturnType();
    }
    return null;
  }

  private static Class<?> beanClass(String className, ClassLoader loader) {
    try {
      Class<?> c = Class.forName(className, false, loader);
      return MElementBase.class.isAssignableFrom(c) ? c : null;
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** The key that the bean class hands out from its static _getStaticTypeKey(). */
  private static TypeKey staticTypeKey(Class<?> bean) {
    try {
      return (TypeKey) bean.getMethod("_getStaticTypeKey").invoke(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static String capitalize(String name) {
    return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }
}

/* Stand-in for the metadata store's TypeKey (outside code no registry serves): names the XML type
   that a bean class stands for (namespace, type name and element name path). */
package oracle.mds.type;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeKey {
  private static final ConcurrentHashMap<TypeKey, TypeKey> KEYS = new ConcurrentHashMap<TypeKey, TypeKey>();

  private final String namespace;
  private final String typeName;
  private final List<Object> elementNamePath;

  private TypeKey(String namespace, String typeName, List<?> elementNamePath) {
    this.namespace = namespace == null ? "" : namespace;
    this.typeName = typeName;
    this.elementNamePath = elementNamePath == null ? new ArrayList<Object>() : new ArrayList<Object>(elementNamePath);
  }

  public static TypeKey createTypeKey(String namespace, String typeName, List elementNamePath) {
    return new TypeKey(namespace, typeName, elementNamePath);
  }

  /** The one shared key equal to this one. */
  public TypeKey intern() {
    TypeKey known = KEYS.putIfAbsent(this, this);
    return known == null ? this : known;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof TypeKey))
      return false;
    TypeKey key = (TypeKey) other;
    return namespace.equals(key.namespace) && typeName.equals(key.typeName) && elementNamePath.equals(key.elementNamePath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(namespace, typeName, elementNamePath);
  }

  @Override
  public String toString() {
    return "{" + namespace + "}" + typeName;
  }
}

/* Stand-in for the XML grammar's QualifiedName (outside code no registry serves): a namespace URI
   with a local name, one shared instance per pair. */
package oracle.bali.xml.grammar;

import java.util.concurrent.ConcurrentHashMap;

public final class QualifiedName {
  private static final ConcurrentHashMap<String, QualifiedName> NAMES = new ConcurrentHashMap<String, QualifiedName>();

  private final String namespace;
  private final String name;

  private QualifiedName(String namespace, String name) {
    this.namespace = namespace;
    this.name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name) {
    String ns = namespace == null ? "" : namespace;
    return NAMES.computeIfAbsent(ns + "\u0000" + name, k -> new QualifiedName(ns, name));
  }

  @Override
  public String toString() {
    return namespace.isEmpty() ? name : "{" + namespace + "}" + name;
  }
}

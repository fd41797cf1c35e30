/* Stand-in for the metadata store's QueryItem (outside code no registry serves): the name of an
   element or attribute searched for; a null or empty namespace stands for any namespace of an
   element and for no namespace of an attribute. */
package oracle.mds.query;

public class QueryItem {
  private final String namespace;
  private final String name;

  public QueryItem(String namespace, String name) {
    this.namespace = namespace == null || namespace.isEmpty() ? null : namespace;
    this.name = name;
  }

  /** The namespace, or null for none given. */
  public String getNamespace() {
    return namespace;
  }

  public String getName() {
    return name;
  }
}

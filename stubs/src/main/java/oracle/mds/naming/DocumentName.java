/* Stand-in for the metadata store's DocumentName (outside code no registry serves): the absolute
   name of a document in the store, a path like /db/oim-config.xml. */
package oracle.mds.naming;

public class DocumentName {
  private final String absoluteName;

  public DocumentName(String absoluteName) {
    this.absoluteName = absoluteName;
  }

  public String getAbsoluteName() {
    return absoluteName;
  }

  /**
   * Returns name when it is an absolute path of plain segments (no empty, "." or ".." segment
   * and no trailing slash), so that no name reaches outside a store's folder.
   */
  public static String check(String name) throws ReferenceException {
    if (name == null || !name.startsWith("/") || name.length() == 1 || name.endsWith("/"))
      throw new ReferenceException("Not an absolute document name: " + name);
    for (String segment : name.substring(1).split("/", -1)) {
      if (segment.isEmpty() || segment.equals(".") || segment.equals("..") || segment.indexOf('\\') >= 0)
        throw new ReferenceException("Not an absolute document name: " + name);
    }
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass()
        && absoluteName.equals(((DocumentName) other).absoluteName);
  }

  @Override
  public int hashCode() {
    return absoluteName.hashCode();
  }

  @Override
  public String toString() {
    return absoluteName;
  }
}

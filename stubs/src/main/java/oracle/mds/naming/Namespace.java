/* Stand-in for the metadata store's Namespace (outside code no registry serves): a folder path
   of the store (such as /db or /metadata) that the configuration maps to a metadata store. */
package oracle.mds.naming;

import oracle.mds.exception.InvalidNamespaceException;

public final class Namespace {
  private final String path;

  private Namespace(String path) {
    this.path = path;
  }

  /**
   * Takes an absolute folder path; a trailing slash is dropped ("/db/" is "/db", "/" stays "/").
   */
  public static Namespace create(String path) throws InvalidNamespaceException {
    if (path == null || !path.startsWith("/") || path.contains("//") || path.contains("/../") || path.endsWith("/.."))
      throw new InvalidNamespaceException("Not an absolute folder path: " + path);
    if (path.length() > 1 && path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    return new Namespace(path);
  }

  public String getPath() {
    return path;
  }

  /** Whether the document or folder name lies in this namespace's folder. */
  public boolean contains(String name) {
    return path.equals("/") || name.equals(path) || name.startsWith(path + "/");
  }

  @Override
  public String toString() {
    return path;
  }
}

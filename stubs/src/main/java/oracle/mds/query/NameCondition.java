/* Stand-in for the metadata store's NameCondition (outside code no registry serves): documents in
   a folder (and, when recursive, its subfolders) whose file name matches a pattern (% any
   characters, _ one character). */
package oracle.mds.query;

import java.util.function.Supplier;

import org.w3c.dom.Document;

public class NameCondition extends Condition {
  private final String folder;
  private final String pattern;
  private final boolean recursive;

  NameCondition(String folder, String pattern, boolean recursive) {
    this.folder = folder.endsWith("/") ? folder : folder + "/";
    this.pattern = pattern;
    this.recursive = recursive;
  }

  boolean matches(String name, Supplier<Document> document) {
    if (!name.startsWith(folder))
      return false;
    String rest = name.substring(folder.length());
    if (!recursive && rest.indexOf('/') >= 0)
      return false;
    return like(rest.substring(rest.lastIndexOf('/') + 1), pattern, false);
  }
}

/* Stand-in for the metadata store's DocumentResult (outside code no registry serves): one document
   found by a query. */
package oracle.mds.query;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;

public class DocumentResult {
  private final MOName name;

  DocumentResult(MOName name) {
    this.name = name;
  }

  public MOName getMOName() {
    return name;
  }

  public DocumentName getDocumentName() {
    return new DocumentName(name.getAbsoluteName());
  }

  public String getAbsoluteName() {
    return name.getAbsoluteName();
  }
}

/* Stand-in for the metadata store's TransferUnit (outside code no registry serves): one document
   to transfer. */
package oracle.mds.transfer;

import oracle.mds.naming.DocumentName;

public class TransferUnit {
  private final DocumentName name;

  public TransferUnit(DocumentName name) {
    this.name = name;
  }

  public DocumentName getDocumentName() {
    return name;
  }
}

/* Stand-in for the metadata store's QueryFactory (outside code no registry serves): makes
   document queries over a store instance. */
package oracle.mds.query;

import oracle.mds.core.MDSInstance;

public final class QueryFactory {
  private QueryFactory() {
  }

  public static DocumentQuery createDocumentQuery(MDSInstance instance, Condition condition) {
    return new DocumentQuery(instance, condition);
  }
}

/* Stand-in for the metadata store's DocumentQuery (outside code no registry serves): finds the
   saved documents of a store instance that pass a condition. */
package oracle.mds.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import oracle.mds.core.MDSInstance;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.XmlDocuments;

import org.w3c.dom.Document;

public class DocumentQuery {
  private final MDSInstance instance;
  private final Condition condition;

  DocumentQuery(MDSInstance instance, Condition condition) {
    this.instance = instance;
    this.condition = condition;
  }

  /**
   * The matching documents in name order of their stores. As the callers read it, next() gives
   * null once the results are used up.
   */
  public Iterator<DocumentResult> execute() {
    final List<DocumentResult> results = new ArrayList<DocumentResult>();
    try {
      for (final String name : instance.listDocuments()) {
        Supplier<Document> content = new Supplier<Document>() {
          private boolean read;
          private Document document;

          public Document get() {
            if (!read) {
              read = true;
              try {
                byte[] bytes = instance.readDocument(name);
                document = bytes == null ? null : XmlDocuments.parse(bytes, name);
              } catch (MDSIOException e) {
                document = null;
              }
            }
            return document;
          }
        };
        if (condition.matches(name, content))
          results.add(new DocumentResult(new MOName(name)));
      }
    } catch (MDSIOException e) {
      throw new IllegalStateException("Cannot list the documents of " + instance.getName(), e);
    }
    return new Iterator<DocumentResult>() {
      private int next;

      public boolean hasNext() {
        return next < results.size();
      }

      public DocumentResult next() {
        return next < results.size() ? results.get(next++) : null;
      }
    };
  }
}

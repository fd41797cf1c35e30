/* Stand-in for the metadata store's StreamedObject (outside code no registry serves): a stored
   document read as bytes, such as an XML schema. */
package oracle.mds.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import oracle.mds.naming.ReferenceException;

public class StreamedObject {
  private final byte[] content;

  private StreamedObject(byte[] content) {
    this.content = content;
  }

  public static StreamedObject getStreamedObject(MDSSession session, String name)
      throws MetadataNotFoundException, ReferenceException {
    return new StreamedObject(session.readContent(MOReference.create(name)));
  }

  public InputStream getContents() {
    return new ByteArrayInputStream(content);
  }
}

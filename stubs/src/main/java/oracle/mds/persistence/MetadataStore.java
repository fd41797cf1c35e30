/* Stand-in for the metadata store's MetadataStore (outside code no registry serves): where the
   documents of one or more namespaces are kept, by absolute document name (/db/oim-config.xml). */
package oracle.mds.persistence;

import java.util.List;

import oracle.mds.exception.UnsupportedUpdateException;

public abstract class MetadataStore {

  /** The stored bytes of the document, or null when the store has no such document. */
  public abstract byte[] read(String name) throws MDSIOException;

  public abstract void write(String name, byte[] content) throws MDSIOException, UnsupportedUpdateException;

  /** Removes the document; false when there was none. */
  public abstract boolean delete(String name) throws MDSIOException, UnsupportedUpdateException;

  /** The absolute names of all documents in the folder and its subfolders. */
  public abstract List<String> list(String folder) throws MDSIOException;

  /** Whether write and delete are possible; the session writes to the first writable store. */
  public boolean isWritable() {
    return true;
  }

  /** Whether name lies in folder ("/" holds every name). */
  protected static boolean inFolder(String name, String folder) {
    return folder.equals("/") || name.startsWith(folder.endsWith("/") ? folder : folder + "/");
  }
}

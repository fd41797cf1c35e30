/* Stand-in for the metadata store's MDSSession (outside code no registry serves): reads documents
   of its instance, keeps the documents it creates, changes and deletes until flushChanges saves
   them and tells the change listeners. */
package oracle.mds.core;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.mds.change.ChangeType;
import oracle.mds.change.MOChange;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.XmlDocuments;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MDSSession {
  private final MDSInstance instance;
  /** Objects created or taken for change in this session, by name. */
  private final Map<String, MetadataObject> changed = new LinkedHashMap<String, MetadataObject>();
  /** Names to delete from the store at the next flush. */
  private final Set<String> deleted = new LinkedHashSet<String>();

  MDSSession(MDSInstance instance) {
    this.instance = instance;
  }

  MDSInstance getMDSInstance() {
    return instance;
  }

  public MOReference getMOReference(String name) throws ReferenceException {
    return MOReference.create(name);
  }

  public MetadataObject getMetadataObject(String name) throws MetadataNotFoundException, ReferenceException {
    return getMetadataObject(MOReference.create(name));
  }

  /** This session's own copy when it has one, else the document as stored now. */
  public MetadataObject getMetadataObject(MOReference reference) throws MetadataNotFoundException {
    String name = reference.getMOName().getAbsoluteName();
    MetadataObject own = changed.get(name);
    if (own != null)
      return own;
    return MetadataObject.load(this, reference, readContent(reference), false);
  }

  /** A copy of the document that the next flush saves; the same copy for the whole session. */
  public MetadataObject getMutableMO(MOReference reference) throws MetadataNotFoundException,
                                                                  UnsupportedUpdateException {
    String name = reference.getMOName().getAbsoluteName();
    MetadataObject own = changed.get(name);
    if (own != null)
      return own;
    instance.writableStore(name);
    MetadataObject mo = MetadataObject.load(this, reference, readContent(reference), true);
    changed.put(name, mo);
    return mo;
  }

  /** The stored bytes of the document; a document deleted in this session is not found. */
  byte[] readContent(MOReference reference) throws MetadataNotFoundException {
    String name = reference.getMOName().getAbsoluteName();
    byte[] content = null;
    if (!deleted.contains(name)) {
      try {
        content = instance.read(name);
      } catch (MDSIOException e) {
        throw new MetadataNotFoundException("Cannot read the metadata object " + name, e);
      }
    }
    if (content == null)
      throw new MetadataNotFoundException("No metadata object " + name);
    return content;
  }

  public MetadataObject createMetadataObject(String name, Document document) throws MetadataExistsException,
                                                                                    ReferenceException,
                                                                                    UnsupportedUpdateException {
    MetadataObject mo = MetadataObject.created(this, MOReference.create(name), document);
    addCreated(mo);
    return mo;
  }

  void addCreated(MetadataObject mo) throws MetadataExistsException, UnsupportedUpdateException {
    String name = mo.getName();
    instance.writableStore(name);
    boolean exists = changed.containsKey(name);
    if (!exists && !deleted.contains(name)) {
      try {
        exists = instance.read(name) != null;
      } catch (MDSIOException e) {
        throw new UnsupportedUpdateException("Cannot read the metadata store at " + name, e);
      }
    }
    if (exists)
      throw new MetadataExistsException("The metadata object " + name + " exists");
    changed.put(name, mo);
  }

  public void deleteMetadataObject(MOReference reference) throws MetadataNotFoundException,
                                                               UnsupportedUpdateException {
    String name = reference.getMOName().getAbsoluteName();
    MetadataObject own = changed.remove(name);
    if (own != null && own.stored == null && !deleted.contains(name))
      return;
    if (own == null)
      readContent(reference);
    instance.writableStore(name);
    deleted.add(name);
  }

  /**
   * Saves the deletions, then every new or changed document, and tells the listeners of each
   * change. A changed document whose stored copy another session changed since it was read is
   * not saved (ConcurrentMOChangeException).
   */
  public void flushChanges() throws ValidationException, MDSIOException, ConcurrentMOChangeException {
    Map<MOChange, Element> changes = new LinkedHashMap<MOChange, Element>();
    for (String name : deleted) {
      byte[] old = instance.read(name);
      if (old == null)
        continue;
      Element root = XmlDocuments.parse(old, name).getDocumentElement();
      try {
        instance.delete(name);
      } catch (UnsupportedUpdateException e) {
        throw new MDSIOException(e.getMessage(), e);
      }
      changes.put(new MOChange(new MOReference(new MOName(name)), ChangeType.DELETE), root);
    }
    deleted.clear();
    for (MetadataObject mo : changed.values()) {
      String name = mo.getName();
      Document document = mo.getDocument();
      if (document.getDocumentElement() == null)
        throw new ValidationException("The metadata object " + name + " has no root element");
      byte[] content = mo.content();
      if (mo.baseline != null && Arrays.equals(content, mo.baseline))
        continue;
      byte[] current = instance.read(name);
      if (current != null && (mo.stored == null || !Arrays.equals(current, mo.stored)))
        throw new ConcurrentMOChangeException("The metadata object " + name + " was changed by another session");
      if (current == null && mo.stored != null)
        throw new ConcurrentMOChangeException("The metadata object " + name + " was deleted by another session");
      instance.write(name, content);
      changes.put(new MOChange(mo.getReference(), current == null ? ChangeType.CREATE : ChangeType.UPDATE),
                  document.getDocumentElement());
      mo.stored = content;
      mo.baseline = content;
    }
    NotificationManager notifications = NotificationManager.get(instance);
    for (Map.Entry<MOChange, Element> change : changes.entrySet())
      notifications.dispatch(change.getKey(), change.getValue());
  }
}

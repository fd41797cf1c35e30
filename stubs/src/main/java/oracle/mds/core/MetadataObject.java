/* Stand-in for the metadata store's MetadataObject (outside code no registry serves): one stored
   XML document as read through a session; a mutable one is saved by the session's flushChanges. */
package oracle.mds.core;

import java.lang.reflect.Method;

import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.XmlDocuments;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MetadataObject {
  MDSSession session;
  MOReference reference;
  boolean mutable;
  /** The bytes read from the store (null for a new document), to see changes by others. */
  byte[] stored;
  /** The document as it was read, written out again, to see whether this session changed it. */
  byte[] baseline;
  private Document document;

  MetadataObject() {
  }

  public Document getDocument() {
    return document;
  }

  public MOReference getReference() {
    return reference;
  }

  public String getName() {
    return reference.getMOName().getAbsoluteName();
  }

  /** The document text to save. */
  byte[] content() throws MDSIOException {
    return XmlDocuments.serialize(document, false);
  }

  /**
   * Makes the object for a stored document: a bean object when the instance knows a bean
   * package for the root element's namespace and that package's ObjectFactory names a class for
   * the root element, else a plain document object.
   */
  static MetadataObject load(MDSSession session, MOReference reference, byte[] stored, boolean mutable)
      throws MetadataNotFoundException {
    String name = reference.getMOName().getAbsoluteName();
    try {
      Document document = XmlDocuments.parse(stored, name);
      Element root = document.getDocumentElement();
      MetadataObject mo = null;
      String beanPackage = session.getMDSInstance().getBeanPackage(root.getNamespaceURI());
      if (beanPackage != null) {
        Class<?> factory = Class.forName(beanPackage + ".ObjectFactory", true, loader());
        Method moClassName = factory.getMethod("getMOClassName", String.class);
        String moClass = (String) moClassName.invoke(null, root.getLocalName());
        if (moClass != null) {
          BeanMetadataObject bean =
              (BeanMetadataObject) Class.forName(beanPackage + "." + moClass, true, loader()).getDeclaredConstructor().newInstance();
          bean.bind(session, reference);
          bean.setTopElement(MElementBeanImpl._read(root, new MDSReference(reference.getMOName()),
              session.getMDSInstance()));
          mo = bean;
        }
      }
      if (mo == null) {
        mo = new MetadataObject();
        mo.document = document;
      }
      mo.session = session;
      mo.reference = reference;
      mo.mutable = mutable;
      mo.stored = stored;
      if (mutable)
        mo.baseline = mo.content();
      return mo;
    } catch (MDSIOException | ReflectiveOperationException | RuntimeException e) {
      throw new MetadataNotFoundException("Cannot read the metadata object " + name, e);
    }
  }

  /** A new plain document object, saved as a new document by the next flush. */
  static MetadataObject created(MDSSession session, MOReference reference, Document document) {
    MetadataObject mo = new MetadataObject();
    mo.session = session;
    mo.reference = reference;
    mo.document = document;
    mo.mutable = true;
    return mo;
  }

  static ClassLoader loader() {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    return loader != null ? loader : MetadataObject.class.getClassLoader();
  }
}

/* Stand-in for the metadata store's BeanMetadataObject (outside code no registry serves): a
   stored document read as a tree of element beans (the classes a bean package's ObjectFactory
   makes); the session saves the beans back as XML. */
package oracle.mds.core;

import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.melement.MElementBeanImpl;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.XmlDocuments;

import org.w3c.dom.Document;

public class BeanMetadataObject extends MetadataObject {
  private MElementBeanImpl top;

  protected BeanMetadataObject() {
  }

  void bind(MDSSession session, MOReference reference) {
    this.session = session;
    this.reference = reference;
  }

  /** The bean of the root element. */
  public Object getBean() {
    return top;
  }

  public void setTopElement(Object bean) {
    this.top = (MElementBeanImpl) bean;
  }

  public MDSInstance getMDSInstance() {
    return session.getMDSInstance();
  }

  /** A new document of the beans as they are now; changing it does not change the beans. */
  @Override
  public Document getDocument() {
    Document document = XmlDocuments.newDocument();
    if (top != null)
      document.appendChild(top._write(document));
    return document;
  }

  @Override
  byte[] content() throws MDSIOException {
    return XmlDocuments.serialize(getDocument(), true);
  }

  /**
   * Makes a new object of moClass for a new document named name in the session; its top
   * element is set afterwards and the next flush saves it.
   */
  protected static BeanMetadataObject createInstance(MDSSession session, Class moClass, String name)
      throws MetadataExistsException, ReferenceException, UnsupportedUpdateException {
    MOReference reference = MOReference.create(name);
    BeanMetadataObject mo;
    try {
      mo = (BeanMetadataObject) moClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make a " + moClass.getName(), e);
    }
    mo.bind(session, reference);
    mo.mutable = true;
    session.addCreated(mo);
    return mo;
  }
}

/* Stand-in for the metadata store's MDSInstance (outside code no registry serves): a named store
   over the namespaces of its configuration (folders of XML files, class path documents, database
   tables), with the bean packages it reads documents into. */
package oracle.mds.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.config.MDSComponentConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.type.TypeManager;

public class MDSInstance {
  private static final Map<String, MDSInstance> INSTANCES = new HashMap<String, MDSInstance>();

  private final String name;
  private final List<NamespaceConfig> namespaces;
  private final Map<String, String> beanPackages = new HashMap<String, String>();
  private final TypeManager typeManager = new TypeManager();

  private MDSInstance(String name, MDSConfig config) throws MDSConfigurationException {
    if (config == null || config.getPConfig() == null)
      throw new MDSConfigurationException("No namespaces are configured for the metadata store " + name);
    this.name = name;
    this.namespaces = config.getPConfig().getNamespaceConfigs();
    for (MDSComponentConfig component : config.getComponentConfigs())
      beanPackages.put(component.getNamespaceURI(), component.getBeanPackage());
  }

  /** The instance made earlier under name, or a new one from config. */
  public static MDSInstance getOrCreateInstance(String name, MDSConfig config) throws MDSConfigurationException {
    synchronized (INSTANCES) {
      MDSInstance instance = INSTANCES.get(name);
      if (instance == null) {
        instance = new MDSInstance(name, config);
        INSTANCES.put(name, instance);
      }
      return instance;
    }
  }

  /** As getOrCreateInstance(name, config); the flag is taken in the callers' form. */
  public static MDSInstance getOrCreateInstance(String name, MDSConfig config, boolean flag)
      throws MDSConfigurationException {
    return getOrCreateInstance(name, config);
  }

  /** Options may be null (read committed). */
  public MDSSession createSession(SessionOptions options, Object customization) {
    // This stub ignores both the options and the customization, so every session reads the last
    // saved documents as they are. A real metadata store session takes its isolation level from
    // the options and applies the customization to what it reads.
    return new MDSSession(this);
  }

  public String getName() {
    return name;
  }

  public TypeManager getTypeManager() {
    return typeManager;
  }

  /** The Java package of the beans for documents whose root element is in namespaceURI, or null. */
  public String getBeanPackage(String namespaceURI) {
    return beanPackages.get(namespaceURI == null ? "" : namespaceURI);
  }

  /** The stores of the namespace that holds the document (the longest matching path), in order. */
  private List<MetadataStore> storesFor(String document) {
    String best = null;
    List<MetadataStore> stores = new ArrayList<MetadataStore>();
    for (NamespaceConfig nc : namespaces) {
      String path = nc.getNamespace().getPath();
      if (!nc.getNamespace().contains(document))
        continue;
      if (best == null || path.length() > best.length()) {
        best = path;
        stores.clear();
      }
      if (path.equals(best))
        stores.add(nc.getMetadataStore());
    }
    return stores;
  }

  /** The stored bytes of the document, or null when no store of its namespace has it. */
  byte[] read(String document) throws MDSIOException {
    for (MetadataStore store : storesFor(document)) {
      byte[] content = store.read(document);
      if (content != null)
        return content;
    }
    return null;
  }

  void write(String document, byte[] content) throws MDSIOException {
    try {
      writableStore(document).write(document, content);
    } catch (UnsupportedUpdateException e) {
      throw new MDSIOException(e.getMessage(), e);
    }
  }

  MetadataStore writableStore(String document) throws UnsupportedUpdateException {
    for (MetadataStore store : storesFor(document)) {
      if (store.isWritable())
        return store;
    }
    throw new UnsupportedUpdateException("No writable metadata store holds " + document);
  }

  /**
   * Deletes the document from the writable stores of its namespace; a document that a read-only
   * store (the class path) also holds cannot be deleted.
   */
  void delete(String document) throws MDSIOException, UnsupportedUpdateException {
    for (MetadataStore store : storesFor(document)) {
      if (!store.isWritable() && store.read(document) != null)
        throw new UnsupportedUpdateException("The document " + document + " is in a read-only store");
    }
    for (MetadataStore store : storesFor(document)) {
      if (store.isWritable())
        store.delete(document);
    }
  }

  /** The names of all documents of all namespaces, each once. */
  public List<String> listDocuments() throws MDSIOException {
    Set<String> names = new LinkedHashSet<String>();
    for (NamespaceConfig nc : namespaces) {
      for (String document : nc.getMetadataStore().list(nc.getNamespace().getPath())) {
        if (storesFor(document).contains(nc.getMetadataStore()))
          names.add(document);
      }
    }
    return new ArrayList<String>(names);
  }

  /** The stored bytes of the document for readers outside the sessions (queries). */
  public byte[] readDocument(String document) throws MDSIOException {
    return read(document);
  }
}

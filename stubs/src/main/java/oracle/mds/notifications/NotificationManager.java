/* Stand-in for the metadata store's NotificationManager (outside code no registry serves): the
   change listeners of one store instance, each for the documents under a folder whose root
   element has a given name; sessions of the instance report their saved changes here. */
package oracle.mds.notifications;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.mds.change.MOChange;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.core.MDSInstance;

import org.w3c.dom.Element;

public class NotificationManager {
  private static final Logger LOGGER = Logger.getLogger(NotificationManager.class.getName());
  private static final Map<MDSInstance, NotificationManager> MANAGERS = new HashMap<MDSInstance, NotificationManager>();

  private final MDSInstance instance;
  private final List<Registration> registrations = new CopyOnWriteArrayList<Registration>();

  private NotificationManager(MDSInstance instance) {
    this.instance = instance;
  }

  public static NotificationManager get(MDSInstance instance) {
    synchronized (MANAGERS) {
      NotificationManager manager = MANAGERS.get(instance);
      if (manager == null) {
        manager = new NotificationManager(instance);
        MANAGERS.put(instance, manager);
      }
      return manager;
    }
  }

  /**
   * Registers listener for changes of documents under path whose root element is localName in
   * namespaceURI; a null or empty namespaceURI matches the root element in any namespace.
   */
  public void registerListener(String path, String namespaceURI, String localName, MOChangeListener listener)
      throws MDSConfigurationException {
    if (path == null || !path.startsWith("/") || localName == null || listener == null)
      throw new MDSConfigurationException("A change listener needs an absolute path and a root element name");
    registrations.add(new Registration(path.endsWith("/") ? path : path + "/", namespaceURI, localName, listener));
  }

  /**
   * Tells each matching listener of change; root is the root element of the document (as saved,
   * or as it was before a deletion). A failing listener is logged and the others still run.
   */
  public void dispatch(MOChange change, Element root) {
    String name = change.getMOReference().getMOName().getAbsoluteName();
    for (Registration r : registrations) {
      if (!r.matches(name, root))
        continue;
      try {
        r.listener.metadataObjectChanged(new MOChangeEvent(change), instance);
      } catch (Exception e) {
        LOGGER.log(Level.WARNING, "Change listener failed for " + name, e);
      }
    }
  }

  private static final class Registration {
    final String folder;
    final String namespaceURI;
    final String localName;
    final MOChangeListener listener;

    Registration(String folder, String namespaceURI, String localName, MOChangeListener listener) {
      this.folder = folder;
      this.namespaceURI = namespaceURI;
      this.localName = localName;
      this.listener = listener;
    }

    boolean matches(String name, Element root) {
      return name.startsWith(folder) && root != null && localName.equals(root.getLocalName())
          && (namespaceURI == null || namespaceURI.isEmpty() || namespaceURI.equals(root.getNamespaceURI()));
    }
  }
}

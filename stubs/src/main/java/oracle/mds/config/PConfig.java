/* Stand-in for the metadata store's PConfig (outside code no registry serves): the persistence
   settings, the namespaces and their stores. A document belongs to the namespace with the longest
   matching path; a namespace listed more than once is served by its stores in the given order
   (reads take the first store holding the document, writes go to the first writable store). */
package oracle.mds.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PConfig {
  private final List<NamespaceConfig> namespaces;

  public PConfig(NamespaceConfig[] namespaces) {
    this.namespaces = Collections.unmodifiableList(Arrays.asList(namespaces.clone()));
  }

  public List<NamespaceConfig> getNamespaceConfigs() {
    return namespaces;
  }
}

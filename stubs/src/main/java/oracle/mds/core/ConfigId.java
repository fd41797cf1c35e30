/* Stand-in for the metadata store's ConfigId (outside code no registry serves): the configured id
   of an element, handed through the bean constructors; the stand-in gives elements none (null). */
package oracle.mds.core;

public final class ConfigId {
  private ConfigId() {
  }
}

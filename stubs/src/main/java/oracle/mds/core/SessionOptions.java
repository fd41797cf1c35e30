/* Stand-in for the metadata store's SessionOptions (outside code no registry serves): the options
   a session is opened with. */
package oracle.mds.core;

public class SessionOptions {
  private final IsolationLevel isolationLevel;

  /**
   * Only the isolation level is read; the two further arguments are taken in the callers' form
   * (they pass null) and carry nothing for this stand-in.
   */
  public SessionOptions(IsolationLevel isolationLevel, Object customization, Object resourceBundles) {
    this.isolationLevel = isolationLevel;
  }

  public IsolationLevel getIsolationLevel() {
    return isolationLevel;
  }
}

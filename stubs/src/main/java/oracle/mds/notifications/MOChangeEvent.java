/* Stand-in for the metadata store's MOChangeEvent (outside code no registry serves): the event a
   change listener receives for one saved change. */
package oracle.mds.notifications;

import oracle.mds.change.MOChange;

public class MOChangeEvent {
  private final MOChange change;

  public MOChangeEvent(MOChange change) {
    this.change = change;
  }

  public MOChange getMOChange() {
    return change;
  }
}

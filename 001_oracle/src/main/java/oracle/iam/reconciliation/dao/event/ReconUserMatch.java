/*
 * Links a reconciliation event to a matched user key as a serializable record. The event sits in
 * an EclipseLink ValueHolderInterface that getReconEvent and setReconEvent read and write through,
 * while reKey, usrKey and rumRowver are plain boxed fields. The protected holder accessors let the
 * holder object itself be swapped.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class ReconUserMatch
  implements Serializable
{
  private static final long serialVersionUID = 6278719365786328845L;
  private ValueHolderInterface reconEvent = new ValueHolder();
  private Long reKey;
  private Long usrKey;
  private Long rumRowver;

  public ReconUserMatch()
  {
  }

  public ReconUserMatch(ReconEvent event, long userKey)
  {
    setReconEvent(event);
    // The long argument is autoboxed into the Long field, so this constructor never leaves usrKey
    // null.
    this.usrKey = userKey;
  }

  public ReconEvent getReconEvent()
  {
    // Casts whatever the current holder contains, and returns null when no event was set.
    return (ReconEvent)this.reconEvent.getValue();
  }

  public Long getReKey()
  {
    return this.reKey;
  }

  // The re_key mapping is backed by the holder of the lazily loaded event.
  protected ValueHolderInterface getReKeyHolder()
  {
    return this.reconEvent;
  }

  public Long getRumRowver()
  {
    return this.rumRowver;
  }

  public Long getUsrKey()
  {
    return this.usrKey;
  }

  public void setReconEvent(ReconEvent reconEvent)
  {
    this.reconEvent.setValue(reconEvent);
  }

  public void setReKey(Long reKey)
  {
    // Setting reKey does not change the event holder, and setReconEvent does not update reKey.
    this.reKey = reKey;
  }

  protected void setReKeyHolder(ValueHolderInterface reKeyHolder)
  {
    this.reconEvent = reKeyHolder;
  }

  public void setRumRowver(Long rumRowver)
  {
    this.rumRowver = rumRowver;
  }

  public void setUsrKey(Long usrKey)
  {
    this.usrKey = usrKey;
  }
}

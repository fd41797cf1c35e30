/*
 * Extends the commons-lang StopWatch so that calling suspend and resume in the wrong state never
 * throws, and keeps a running count of processed items plus a label. The counting overloads add to
 * the count before the state change, so the items are counted even when that change fails.
 */
package oracle.iam.oimcommon.vo;

import org.apache.commons.lang.time.StopWatch;

public class SRMStopWatch extends StopWatch {

  public SRMStopWatch() {

  }

  public SRMStopWatch(String objName) {
    objectName = objName;
  }

  @Override
  public void resume() {
    try {
      super.resume();
    } catch (Exception ex) {
      // Commons-lang's resume throws unless the watch is suspended, so start covers a watch that
      // was never started; if the watch is running or stopped, start throws as well and that is
      // ignored.
      try {
        super.start();
      } catch (Exception ex2) {
        //may have already been started/resumed
      }
    }

  }

  public void resume(int itemsProcessed) {
    try {
      count += itemsProcessed;
      super.resume();
    } catch (Exception ex) {
      try {
        super.start();
      } catch (Exception ex2) {
        //may have already been started/resumed
      }
    }

  }

  @Override
  public void suspend() {
    try {
      super.suspend();
    } catch (Exception ex) {
      //may have already been suspended
    }
  }

  public void suspend(int itemsProcessed) {
    try {
      count += itemsProcessed;
      super.suspend();
    } catch (Exception ex) {
      //may have already been suspended
    }
  }

  public int getCount() {
    return count;
  }

  public String getObjectName() {
    return objectName;
  }

  private int count;
  private String objectName = "obj";

}

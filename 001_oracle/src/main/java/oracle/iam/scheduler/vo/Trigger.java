/*
 * Serializable description of a schedule: a name, start and end times, a repeat interval and
 * count, a frequency type and the job it belongs to. The next fire time and last modification date
 * are set only through setters. The public constructors chain down to the protected one: the
 * six-argument form adds frequencyType to the five-argument form, which adds the repeat settings
 * to the name and times.
 */
package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.Date;

public class Trigger
  implements Serializable
{
  public static final int REPEAT_INDEFINITELY = -1;
  private String name;
  private Date startTime;
  private long repeatInterval;
  private int repeatCount;
  private Date endTime;
  private Date nextFireTime;
  /**
   * Frequency type and job name default to empty strings, so triggers built without them return ""
   * rather than null.
   */
  private String frequencyType = "";

  private String jobName = "";

  private Date lastModifyDate;

  /**
   * Repeat count and interval stay at 0, and all dates stay null.
   */
  public Trigger()
  {
  }

  protected Trigger(String name, Date startTime, Date endTime)
  {
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public Trigger(String name, Date startTime, long repeatInterval, 
    int repeatCount, Date endTime)
  {
    this(name, startTime, endTime);
    this.repeatCount = repeatCount;
    this.repeatInterval = repeatInterval;
  }

  public Trigger(String name, Date startTime, long repeatInterval, 
    int repeatCount, Date endTime, String frequencyType)
  {
    this(name, startTime, repeatInterval, repeatCount, endTime);
    this.frequencyType = frequencyType;
  }

  public String getFrequencyType() {
    return this.frequencyType;
  }

  public void setFrequencyType(String frequencyType) {
    this.frequencyType = frequencyType;
  }

  public Date getEndTime()
  {
    return this.endTime;
  }

  public String getName()
  {
    return this.name;
  }

  public int getRepeatCount()
  {
    return this.repeatCount;
  }

  public long getRepeatInterval()
  {
    return this.repeatInterval;
  }

  public Date getStartTime()
  {
    return this.startTime;
  }

  public Date getNextFireTime()
  {
    return this.nextFireTime;
  }

  /**
   * Returns the literal -1, the same value as REPEAT_INDEFINITELY, for callers using
   * accessor-style access.
   */
  public static int getREPEAT_INDEFINITELY()
  {
    return -1;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Dates are kept by reference, so later changes to the caller's Date object show through this
   * trigger.
   */
  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public void setRepeatInterval(long repeatInterval) {
    this.repeatInterval = repeatInterval;
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public void setNextFireTime(Date nextFireTime) {
    this.nextFireTime = nextFireTime;
  }

  public Date getLastModifyDate() {
    return this.lastModifyDate;
  }

  public void setLastModifyDate(Date lastModifyDate) {
    this.lastModifyDate = lastModifyDate;
  }

  public String getJobName() {
    return this.jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }
}

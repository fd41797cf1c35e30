/*
 * Serializable, mutable holder of per-event reconciliation settings: a finished flag, a date
 * format, a ChangeType and an action date. They are set through the full constructor or the
 * setters. toString builds its text by reflection over the declared fields.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.logging.Level;

import oracle.iam.platform.auth.client.__;

public class EventAttributes implements Serializable {

	private static final long serialVersionUID = 1357809523267688155L;
	
    private String dateFormat;
    private ChangeType changeType;
    private boolean eventFinished;
    private Date actionDate;
    
    /**
     * Leaves every object field null and eventFinished false until the setters are called.
     */
    public EventAttributes(){
    }
    
    public EventAttributes(final boolean eventFinished,final String dateFormat,
    		final ChangeType changeType, final Date actionDate){
        this.eventFinished=eventFinished;
        this.dateFormat=dateFormat;
        this.changeType=changeType;
        this.actionDate=actionDate;
    }
    public boolean isEventFinished() {
        return eventFinished;
    }
    public void setEventFinished(boolean eventFinished) {
        this.eventFinished=eventFinished;
    }
    public void setDateFormat(String dateFormat) {
        this.dateFormat=dateFormat;
    }
    public String getDateFormat() {
        return dateFormat;
    }

    /**
	 * @return the changeType
	 */
	public ChangeType getChangeType() {
		return changeType;
	}

	/**
	 * @param changeType the changeType to set
	 */
	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}

	/**
	 * @return the actionDate
	 */
	public Date getActionDate() {
		return actionDate;
	}
	/**
	 * @param actionDate the actionDate to set
	 */
	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}
    
    @Override
    public String toString(){
        // getDeclaredFields also returns the static serialVersionUID, so it is printed alongside
        // the instance fields. Because the read happens inside EventAttributes itself, its private
        // fields can be read without setAccessible.
        Field[] fields = EventAttributes.class.getDeclaredFields();
        StringBuilder str = new StringBuilder();
        for(Field f: fields){
        	try {
				str.append(f.getName()).append(":").append(f.get(this)).append(" ");
			} catch (Exception e) {
				// A field that cannot be read is logged at INFO under the message key and skipped,
				// so toString still returns the other fields.
				__.LOGGER.log(Level.INFO, "IAM-5010000", e.getMessage());
			}
        }
        return str.toString();
    }
}

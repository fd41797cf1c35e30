/*
 * Carries one user's delivery preferences: a locale, on/off flags for e-mail, fax, SMS and pager
 * with their addresses or numbers, and two date strings formatted for that locale. Both date
 * setters read the locale field, so setLocale must be called before setShortDate or setLongDate
 * for the text to follow the user's locale.
 */
package oracle.iam.notification.vo;

import java.util.Date;
import java.util.Locale;

import org.apache.velocity.tools.generic.DateTool;

public class UserPreference
{
    private Locale locale;

    private boolean email;

    private String emailId;

    private String replytoemailId;

    private boolean fax;

    /**
     * Held as an int, as is smsNo, so a leading zero is lost and a number longer than ten digits
     * cannot be stored.
     */
    private int faxNo;

    private boolean sms;

    private int smsNo;

    private boolean pager;

    private String pagerNo;

    /**
     * Stays null until setShortDate runs; the getter returns formatted text, not a Date.
     */
    private String shortDate;

    private String longDate;

    public UserPreference()
    {

    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public void setEmail(boolean email)
    {
        this.email = email;
    }

    public boolean isEmail()
    {
        return email;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }

    public void setFax(boolean fax)
    {
        this.fax = fax;
    }

    public void setFaxNo(int faxNo)
    {
        this.faxNo = faxNo;
    }

    public void setSMS(boolean sms)
    {
        this.sms = sms;
    }

    public void setSMSNo(int smsNo)
    {
        this.smsNo = smsNo;
    }

    public void setPager(boolean pager)
    {
        this.pager = pager;
    }

    public void setPagerNo(String pagerNo)
    {
        this.pagerNo = pagerNo;
    }

    public String getEmailId()
    {
        return emailId;
    }

    /**
     * @return the reply-to e-mail id
     */
    public String getReplytoemailId()
    {
        return replytoemailId;
    }

    /**
     * @param replytoemailid the reply-to e-mail id to set
     */
    public void setReplytoemailId(String replytoemailid)
    {
        replytoemailId = replytoemailid;
    }

    public boolean isFax()
    {
        return fax;
    }

    public int getFaxNo()
    {
        return faxNo;
    }

    public boolean isPager()
    {
        return pager;
    }

    public String getPagerNo()
    {
        return pagerNo;
    }

    public boolean isSms()
    {
        return sms;
    }

    public int getSmsNo()
    {
        return smsNo;
    }

    public String getShortDate()
    {
        return shortDate;
    }

    public void setShortDate(Date date)
    {
        DateTool dt = new DateTool();
        // The pattern gives the abbreviated weekday, abbreviated month, two-digit day and 24-hour
        // time, with no year.
        shortDate = dt.format("EEE MMM dd HH:mm:ss", date, locale);
    }

    public String getLongDate()
    {
        return longDate;
    }

    public void setLongDate(Date date)
    {
        DateTool dt = new DateTool();
        // This pattern gives the abbreviated weekday, the full month name and the unpadded day,
        // with no year or time.
        longDate = dt.format("E, MMMM d", date, locale);
    }

}

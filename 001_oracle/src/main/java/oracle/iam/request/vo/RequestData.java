package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * JavaBean that represents request data captured by an OIM request presentation
 * form.
 * 
 */
public class RequestData implements Serializable {

    /**
     * The request template name is kept only for the deprecated accessors and the older
     * constructors.
     */
    private String requestTemplateName, justification;
    /**
     * The date is held as a UTC Calendar and returned as a Date; the UTC zone does not move the
     * instant, which getTime returns unchanged.
     */
    private Calendar executionDate;

    private List<Beneficiary> beneficiaries;
    private List<RequestEntity> targetEntities;

    private List<RequestTemplateAttribute> templateAttributes;

    /**
     * Creates an instance of RequestData
     */
    public RequestData() {
    }

    /**
     * Creates an instance of RequestData using the specified request template
     * name.
     * 
     * @param templateName a string containing the name of the request template
     * @deprecated use {@link #RequestData(String, String, Date, List, List)}
     * instead, to construct instances of RequestData programmatically.
     */
    @Deprecated
    public RequestData(String templateName) {
        this.requestTemplateName = templateName;
    }

    /**
     * Creates an instance of RequestData using the mandatory data supplied by
     * an Request Presentation Form.
     * 
     * @param templName a string containing the name of the request template
     * @param reasonForRequest the reason for making the request
     * @param effectiveDate the date on which this request becomes effective, may
     *            be {@code null}.
     * @param beneficiaries the list of beneficiaries
     * @param entities the list of target entities of the request.
     */
    public RequestData(String templName, String reasonForRequest,
            Date effectiveDate, List<Beneficiary> beneficiaries,
            List<RequestEntity> entities) {
        this.requestTemplateName = templName;
        this.justification = reasonForRequest;

        // A null effective date leaves executionDate null, as setExecutionDate would.
        if (effectiveDate != null) {
            this.setExecutionDate(effectiveDate);
        }

        // The lists are stored by reference, so later changes to the caller's lists show through
        // this object.
        this.beneficiaries = beneficiaries;
        this.targetEntities = entities;
    }

    /**
     * Creates an instance of RequestData using an api-type request.
     * 
     * @see oracle.iam.request.vo.Request
     * @param request an instance of Request.
     */
    public RequestData(Request request) {
        this.requestTemplateName = request.getRequestTemplateName();
        this.justification = request.getJustification();

        // Null-guarded because setExecutionDate is only given non-null dates here; the attribute
        // list is taken from the request as well, which the five-argument constructor does not do.
        if (request.getExecutionDate() != null) {
            this.setExecutionDate(request.getExecutionDate());
        }

        // The request's lists are stored by reference, not copied.
        this.beneficiaries = request.getBeneficiaries();
        this.targetEntities = request.getTargetEntities();
        this.templateAttributes = request.getTemplateAttributes();
    }

    /**
     * Gets the name of the request template
     * 
     * @deprecated
     * @return a string containing the name of the request template
     */
    @Deprecated
    public String getRequestTemplateName() {
        return this.requestTemplateName;
    }

    /**
     * Sets the name of the request template
     * 
     * @deprecated
     * @param templName
     */

    @Deprecated
    public void setRequestTemplateName(String templName) {
        this.requestTemplateName = templName;
    }

    /**
     * Gets the reason for making this request
     * 
     * @return a String containing the reason
     */

    public String getJustification() {
        return this.justification;
    }

    /**
     * Sets the reason for making this request
     * 
     * @param reasonForRequest
     */
    public void setJustification(String reasonForRequest) {
        this.justification = reasonForRequest;
    }

    /**
     * Gets the date on which this request becomes effective.
     * 
     * @return a date
     */

    public Date getExecutionDate() {
        if (this.executionDate != null) {
            return this.executionDate.getTime();
        }

        return null;
    }

    /**
     * Sets the date on which the request becomes effective
     * 
     * @param effectiveDate
     */
    public void setExecutionDate(Date effectiveDate) {
        // Passing null clears the date, and getExecutionDate then returns null.
        if (effectiveDate == null) {
            this.executionDate = null;
            return;
        }

        // A new Calendar is built each time, so the stored date is not tied to the caller's Date
        // object.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (cal != null) {
            cal.setTime(effectiveDate);

            this.executionDate = cal;

        }
    }

    /**
     * Gets the list of beneficiaries of this request
     * 
     * @see oracle.iam.request.vo.Beneficiary
     * @return a list of type {@link oracle.iam.request.vo.Beneficiary}
     */
    public List<Beneficiary> getBeneficiaries() {
        return this.beneficiaries;
    }

    /**
     * Sets the list of beneficiaries.
     * 
     * @param beneficiaries a list of beneficiaries, each item in the list must
     *            be of the type {@link oracle.iam.request.vo.Beneficiary}
     */
    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    /**
     * Gets the list of target entities of this request
     * 
     * @return a list of type {@link oracle.iam.request.vo.RequestEntity}
     */
    public List<RequestEntity> getTargetEntities() {
        return this.targetEntities;
    }

    /**
     * Sets the list of target entities of this request.
     * 
     * @param targetEntities a list of type {@link oracle.iam.request.vo.RequestEntity}
     */
    public void setTargetEntities(List<RequestEntity> targetEntities) {
        this.targetEntities = targetEntities;
    }

    /**
     * Gets the list of request template attributes.
     * 
     * @return a list of type
     *         {@link oracle.iam.request.vo.RequestTemplateAttribute}.
     */
    public List<RequestTemplateAttribute> getTemplateAttributes() {
        return this.templateAttributes;
    }

    /**
     * Sets request template attributes.
     * 
     * @param attributes a list of request template attributes, each item in the
     *            list must be of type
     *            {@link oracle.iam.request.vo.RequestTemplateAttribute}
     */
    public void setTemplateAttributes(List<RequestTemplateAttribute> attributes) {
        this.templateAttributes = attributes;
    }

    /**
     * Check for bulk request
     * 
     * @return true if request is bulk else false
     */
    public boolean isBulkRequest() {

        // The request is bulk with more than one target entity or more than one beneficiary. With
        // exactly one beneficiary, it is bulk when that beneficiary has more than one target
        // entity. For example, 1 beneficiary with 3 entities is bulk, but 1 beneficiary with 1
        // entity is not. That last check assumes the beneficiary's own target entity list is not
        // null.
        return ((this.targetEntities != null && this.targetEntities.size() > 1)
                || (this.beneficiaries != null && this.beneficiaries.size() > 1) || (this.beneficiaries != null
                && this.beneficiaries.size() == 1 && this.beneficiaries.get(0).getTargetEntities().size() > 1));
    }

}

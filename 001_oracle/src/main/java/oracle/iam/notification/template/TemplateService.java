package oracle.iam.notification.template;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.notification.vo.SearchResult;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Defines functionality for the notification infrastructure. A Notification
 * Template is like a prototype which gets customized for different uses. For
 * example a Template which sends out notification if password expires soon may
 * say "Hi , paswword is about to expire in days". In this example is
 * customized for a specific user with some user specific information. In
 * addition this is customized for that user's locale so will have user's locale
 * specific message for each locale. System uses this Template based methodology
 * to create appropriate notification to be sent out through any notification
 * provider based on Categories. New Templates can be created to send out
 * Notification for new usage.
 */
public interface TemplateService {

    // ////////////////////////////////////////////////////////////////////
    // Methods that work on templates
    // ////////////////////////////////////////////////////////////////////

    /**
     * newTemplate to be created with the name , subject and body of the mail.
     * If the template is to store HTML messages then the isBodyHTMLFormat
     * attribute must be set to true which will be used by to determine the
     * message encoding. Note - The newly created Template will not contain a
     * specific message for any specific locale. This may be created once the
     * template has been created , possibly only once. The methods in the API
     * allow you to store appropriate messages for all locales.
     * 
     * @param name
     *            Name of the template.
     * @param subject
     *            subject of the message.
     * @param body
     *            main body of the message
     * @param isBodyHTMLFormat
     *            true if the message is in HTML
     * @return The uniqueId of the Template
     * @exception TemplateAlreadyExistsException
     *                Raised if the template already exists
     */
    public long addTemplate(String name, String subject, String body,
            boolean isBodyHTMLFormat) throws TemplateAlreadyExistsException;

    /**
     * newTemplate to be created with the name , subject and body of the mail.
     * If the template is to store HTML messages then the isBodyHTMLFormat
     * attribute must be set to true which will be used by to determine the
     * message encoding. Note - The newly created Template will not contain a
     * specific message for any specific locale. This may be created once the
     * template has been created , possibly only once. The methods in the API
     * allow you to store appropriate messages for all locales.
     * 
     * @param template
     *            The template be passed to add as a template into the
     *            Notification framework
     * @return The uniqueId of the Template
     * @exception TemplateAlreadyExistsException
     *                Raised if the template already exists
     */
    public long addTemplate(NotificationTemplate template)
            throws TemplateAlreadyExistsException;

    /**
     * This method may be called to delete a template from oim
     * 
     * @param id
     *            The ID of the template
     * @param templateClass
     *            If the id provided is a record ID, then specify the template
     *            class.
     * @return The long unique record identifier value, if any.
     */
    public long deleteTemplate(long id, Class templateClass);

    /**
     * Modify the input parameters for the dirty values
     * 
     * @param id
     *            The unique primary key value.
     * @param attrs
     *            An object that can be converted to an AttributeSet containing
     *            the attributes.
     * @param templateClass
     *            If the id provided is a record ID, then specify the template
     *            class.
     * @return The long unique record identifier value, if any.
     */
    public long modifyTemplate(long id, HashMap<String, Object> attrs,
            Class templateClass);

    /**
     * Once a template has been created using the call , the Message
     * corresponding to any locale may be structured using this calling.
     * 
     * @param name
     *            - Name to uniquely identify a template.
     * @param locale
     *            - new locale to be added to the template.
     * @param subject
     *            - subject of the message
     * @param body
     *            - main content of the message
     * @param html
     *            - html content (if available)
     * @param creatorLoginName
     *            - Login name of the user creating the template
     * @param oimCommunityOrgName
     *            - Community organizational name of the user creating the
     *            template
     * @return The uniqueId of the Template
     * @exception TemplateNotFoundException
     *                - If given Template name is not found. Either the admin
     *                has deleted the template or the calling programs is
     *                incorrect.
     */
    public long addLocaletoTemplate(String name, Locale locale, String subject,
            String body, String html, String creatorLoginName,
            String oimCommunityOrgName) throws TemplateNotFoundException,
            MultipleTemplateException;

    /**
     * Once a template has been created using the call , the Message
     * corresponding to any locale may be structured using this calling.
     * 
     * @param templateID
     *            - ID to uniquely identify a template.
     * @param locale
     *            - new locale to be added to the template.
     * @param subject
     *            - subject of the message
     * @param body
     *            - main content of the message
     * @param html
     *            - html content (if available)
     * @param creatorLoginName
     *            - Login name of the user creating the template
     * @param oimCommunityOrgName
     *            - Community organizational name of the user creating the
     *            template
     * @return The uniqueId of the Template
     * @exception TemplateNotFoundException
     *                - If given Template is not found. Either the admin
     *                has deleted the template or the calling programs is
     *                incorrect.
     */
    public long addLocaletoTemplate(long templateID, Locale locale,
            String subject, String body, String html, String creatorLoginName,
            String oimCommunityOrgName) throws TemplateNotFoundException;

    /**
     * Retrieve a template using the name and the locale. If no such name exists
     * a templateNotFoundException is thrown. If the name is available a
     * NotificationTemplate object is first returned. From this detail of any
     * message per se can be retrieved. If no matching Message exists for given
     * locale , the default message or the locale id 0 , will be returned. If no
     * default message is available also then a null object will be returned.
     * 
     * @param name
     *            - Name to uniquely identify a template.
     * @param locale
     *            - locale to be used to retreive a message from the template.
     * @return NotificationTemplate a notification message template.
     * @exception TemplateNotFoundException
     *                - If given Template name is not found. Either the admin
     *                has deleted the template or the calling programs is
     *                incorrect.
     */
    public NotificationTemplate lookupTemplate(String name, Locale locale)
            throws TemplateNotFoundException, MultipleTemplateException;

    /**
     * Retrieve a template based on a given ID. If no such ID exists then a
     * templateNotFoundException is thrown. If the ID is available an NT object
     * is first returned. From this detail of any message per se can be
     * retrieved. If no matching Message exists for given locale , the default
     * message or the locale id 0 , will be returned. If no default message is
     * available also then a null object will be returned.
     * 
     * @param templateID
     *            The ID of the template to look up
     * @param locale
     *            - locale to be used to retrieve a message from the template.
     * @return NotificationTemplate a notification message template.
     * @exception TemplateNotFoundException
     *                - If given Template is not found. Either the admin
     *                has deleted the template or the calling programs is
     *                incorrect.
     */
    public NotificationTemplate lookupTemplate(long templateID, Locale locale)
            throws TemplateNotFoundException, MultipleTemplateException;

    /**
     * This call can be used to lookup templates based on subject or template
     * name.
     * 
     * @param param
     *            - If null , all templates will be returned , otherwise the
     *            templates either matching name or content will be returned.
     * @param searchType
     *            - Search in subject or name.
     * @param locale
     *            - if null , this call returns the root template and children;
     *            otherwise it will be all the messages matching the given
     *            locale will be returned.
     * @return collection of NotificationTemplate as a List object
     */
    public List<NotificationTemplate> searchTemplates(String param,
            String searchType, Locale locale);

    /**
     * This call can be used to lookup templates based on a supplied search
     * criteria
     * 
     * @param sc
     *            A SearchCriteria object
     * @param pagingIndex
     *            The index of the first record to retrieve
     * @param pagingLimit
     *            The maximum number of records to retrieve.
     * @return List of SearchResult which contains records
     * @throws InvalidSearchOptionException
     */
    public List<SearchResult> searchTemplates(SearchCriteria sc,
            long pagingIndex, long pagingLimit)
            throws InvalidSearchOptionException;

    /**
     * This call can be used to lookup templates based on search criteria and
     * optional additional attributes and options
     * 
     * @param sc
     *            is an SearchCriteria which contains criteria to be used
     * @param lstAttributes
     *            is the list of attributes to be used in search query
     * @param options
     *            is a Map of options which are used in search
     * @return List of Searchresult which contains records
     * @throws InvalidSearchOptionException
     */
    public List<SearchResult> searchTemplates(SearchCriteria sc,
            Set<String> lstAttributes, HashMap<String, Object> options,
            Map<String, Object> params) throws InvalidSearchOptionException;
}

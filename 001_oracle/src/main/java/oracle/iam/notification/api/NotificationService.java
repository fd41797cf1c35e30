package oracle.iam.notification.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.notification.exception.EventException;
import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.LastModifyDateNotSetException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationManagementException;
import oracle.iam.notification.exception.NotificationProviderException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.ProviderNotEnabledException;
import oracle.iam.notification.exception.ProviderNotFoundException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.vo.EventXMLObject;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.notification.vo.SearchResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;

/** 
 * It provides notification service to send notifications through notification providers.
 * It manages notification templates and sends notification events,
 * with the data of a template resolved by the associated notification resolver.
 * 
 *
 */
@Service
public abstract interface NotificationService
{
  /**
   * Adds the given notification template to Oracle IdentityManager.
   * @param template
   *               New NotificationTemplate is used to set the different attributes of a template being added into Oracle IdentityManager.
   * @return Returns an Long int which could be used reference for the template that is added.
   * @throws TemplateAlreadyExistsException
   * @throws NotificationManagementException
   */
  public abstract long addTemplate(NotificationTemplate template)
    throws TemplateAlreadyExistsException, NotificationManagementException;
  
  /**
   * Adds a notification template to Oracle IdentityManager.
   * @param templateName
   * @param templateType
   *               The input template String is used to set the different attributes of a template being added into Oracle IdentityManager.
   * @param templateCode
   *               The input template code String is used to set the different attributes of a template being added into Oracle IdentityManager.
   * @param isDefault
   * @return Returns an Long int which could be used reference for the template that is added.
   * @throws TemplateAlreadyExistsException
   * @throws NotificationManagementException
   */
  public abstract long addTemplate(String templateName, String templateType, String templateCode, boolean isDefault)
    throws TemplateAlreadyExistsException, NotificationManagementException;
  
  /**
   * Adds a new HashMap<String, Object> for a new locale corrsponding to a notification template and adds the same to identity store.
   * @param templateName
   *              templateName is used get the corresponding notification template from Oracle IdentityManager and add the given locale to the same.
   * @param locale
   * @param localeData 
   *              HashMap<String, Object> contains the template details in the given locale.
   * @return Returns an Long int which could be used reference for the template details in the new locale that is added.
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws MultipleTemplateException 
   */
  public abstract long addLocaleToTemplate(String templateName, Locale locale, HashMap<String, Object> localeData)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;
  
  /**
   * Adds a new HashMap<String, Object> for a new locale corrsponding to a notification template and adds the same to identity store.
   * @param templateKey
   *              templateKey is used get the corresponding notification template from Oracle IdentityManager and add the given locale to the same.
   * @param locale
   * @param localeData 
   *              HashMap<String, Object> contains the template details in the given locale.
   * @return Returns an Long int which could be used reference for the template details in the new locale that is added.
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   */
  public abstract long addLocaleToTemplate(long templateKey, Locale locale, HashMap<String, Object> localeData)
    throws TemplateNotFoundException, NotificationManagementException;
  
  /** Looks for matching record in Oracle IdentityManager for the given SearchCriteria Object and returns list of such objects.
   * @param criteria 
   *           it is used to specify the different attribute and their values condition
   *           to be used to look for matching records in Oracle IdentityManager.
   * @param startRow 
   *           specify the starting row number of record to be picked up.
   *           
   * @param endRow 
   *           specify the maximum record count to be picked up.
   *           
   * @return List<SearchResult> specify a list of search results.
   * @throws InvalidSearchOptionException
   * @throws NotificationManagementException
   */
  public abstract List<SearchResult> searchTemplate(SearchCriteria criteria, long startRow, long endRow)
    throws InvalidSearchOptionException, NotificationManagementException;
  
  /**
   * Looks up the template with corresponding key and locale specified and returns the NotificationTemplate.
   * @param templateKey
   * @param locale
   * @return NotificationTemplate
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException 
   * @throws NotificationManagementException
   */
  public abstract NotificationTemplate lookupTemplate(long templateKey, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;
  
  /**
   * Looks up the template with corresponding name and locale specified and returns the NotificationTemplate.
   * @param templateName
   * @param locale
   * @return NotificationTemplate
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException 
   * @throws NotificationManagementException
   */
  public abstract NotificationTemplate lookupTemplate(String templateName, Locale locale)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException;
  
  /**
   * Deletes the template with specified template key in Oracle IdentityManager. 
   * Returns templateKey as the response. 
   * @param templateKey
   * 			specifies the key of the template to be deleted
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   *	@return template key of the deleted template
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws MultipleTemplateException 
   */
  public abstract long deleteTemplate(long templateKey, Date lastModifyDate)
    throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException, MultipleTemplateException;
  
  /**
   * Deletes the template with specified template name in Oracle IdentityManager.
   * @param templateName
   * 			specifies the name of the template to be deleted
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   * @return
   * 		template key of the deleted template
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws MultipleTemplateException 
   */
  public abstract long deleteTemplate(String templateName, Date lastModifyDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Removes the given locale from the template with specified template key in Oracle IdentityManager. 
   * Returns template Key as the response.
   * @param templateKey
   * 				the key of the template from which a language is to be removed
   * @param locale
   * 				the language that needs to be removed from the given notification template
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   *	@return tempalte key 
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws MultipleTemplateException 
   */
  public abstract long removeLocalefromTemplate(long templateKey, Locale locale, Date lastModifyDate)
    throws TemplateNotFoundException, NotificationManagementException, MultipleTemplateException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Removes the given locale from the template with specified template name in Oracle IdentityManager.
   * @param templateName
   *            templateName is used obtained the template from Oracle IdentityManager corresponding to the template name given.
   * @param locale
   *            the language that needs to be removed from the given notification template
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   * @return template key
   */
  public abstract long removeLocalefromTemplate(String templateName, Locale locale, Date lastModifyDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Updates the template with specified template key and the locale in Oracle IdentityManager.
   * @param templateKey
   *             templateKey is used obtained the template from Oracle IdentityManager corresponding to the template key given.
   * @param templateData
   *             New HashMap<String, Object> is used to reset the different attributes of a template being updated in the Oracle IdentityManager.
   * @param locale
   *               locale is Locale object which points to a corresponding HashMap<String, Object> 
   *               and which makes use to of said template details in the HashMap<String, Object>
   *               to get updated in Oracle IdentityManager.
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   * @return template key of the modified template
   */
  public abstract long modifyTemplate(long templateKey, HashMap<String, Object> templateData, Locale locale, Date lastModifyDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Updates the template with specified template name and the locale in Oracle IdentityManager.
   * @param templateName
   *             templateName is used obtained the template from Oracle IdentityManager corresponding to the template name given.
   * @param templateData
   *             New HashMap<String, Object> is used to reset the different attributes of a template being updated in the Oracle IdentityManager.
   * @param locale
   *               locale is Locale object which points to a corresponding HashMap<String, Object>  
   *               and which makes use to of said template details in the HashMap<String, Object>
   *               to get updated in Oracle IdentityManager.
   * @param lastModifyDate
   *            The last updated timestamp of the template that needs to be modified is given as input.
   * @return template key of the modified template
   */
  public abstract long modifyTemplate(String templateName, HashMap<String, Object> templateData, Locale locale, Date lastModifyDate)
    throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Sends an Event to Oracle IdentityManager to send a notification based on notification template
   * @param event
   *             NotificationEvent is used to obtain the different attribute correspond to a template and notification resolver  
   *             to send notification through Oracle IdentityManager.
   * @return true or false depending on the event is processed full filled or not. 
   * @throws EventException
   * @throws UnresolvedNotificationDataException
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException 
   * @throws NotificationResolverNotFoundException
   * @throws UserDetailsNotFoundException
   * @throws NotificationException
   */
  public abstract boolean notify(NotificationEvent event)
    throws EventException, UnresolvedNotificationDataException, 
    TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, 
    UserDetailsNotFoundException, NotificationException;
  
  /**
   * Sends an Event to Oracle IdentityManager to send a notification based on notification template
   * @param event
   *             NotificationEvent is used to obtain the different attribute correspond to a template and notification resolver  
   *             to send notification through Oracle IdentityManager.
   * @param providerName
   *             Specifies the name of the notification provider registered in Oracle IdentityManager
   * @return true or false depending on the event is processed full filled or not. 
   * @throws EventException
   * @throws UnresolvedNotificationDataException
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException 
   * @throws NotificationResolverNotFoundException
   * @throws UserDetailsNotFoundException
   * @throws NotificationException
   * @throws ProviderNotFoundException 
   * @throws ProviderNotEnabledException 
   * @throws NotificationProviderException 
   */
  public abstract boolean notify(NotificationEvent event, String providerName)
    throws EventException, UnresolvedNotificationDataException, 
    TemplateNotFoundException, MultipleTemplateException, NotificationResolverNotFoundException, 
    UserDetailsNotFoundException, NotificationException, ProviderNotFoundException, ProviderNotEnabledException, NotificationProviderException;
  
  /**
   * Returns a List<NotificationAttribute> which contains static data keys which are used in an event to renderer the template with provisioning/request parameters.
   * @param eventName
   *              An eventName corresponds to the name of an event running in Oracle IdentityManager.
   * @return List<NotificationAttribute>
   * @throws EventException
   */
  public abstract List<NotificationAttribute> getStaticData(String eventName)
    throws EventException;
  
  /**
   * Returns a List<NotificationAttribute> which contains keys which are used in an event to renderer the template with provisioning/request parameters.
   * @param eventName
   *              An eventName corresponds to the name of an event running in Oracle IdentityManager.
   * @param params 
   *              Map<String,Object> specifics the parameter in RequestData (or) ProvisionData
   * @return List<NotificationAttribute>
   * @throws EventException
   * @throws UnresolvedNotificationDataException
   */
  public abstract List<NotificationAttribute> getAvailableData(String eventName, Map<String,Object> params)
    throws EventException, UnresolvedNotificationDataException;
  
  /**
   * returns list of events which are used for notification across Oracle IdentityManager
   * @return List<String>
   */
  public abstract List<String> getEventList();
  
  /**
   * Returns an EventXMLObject which contains static data for an 
   * event which are used to renderer the template and list of keys and values which are used in an Event at runtime.
   * @param eventName
   *               eventName is used to retreive the list of data that are used in an Event.
   * @return EventXMLobject
   * @throws EventException
   */
  public abstract EventXMLObject getEventDetails(String eventName)
    throws EventException;
  
  /** Looks for matching record in Oracle IdentityManager for the given SearchCriteria Object and returns list of such objects.
   * @param criteria 
   *           it is used to specify the different attribute and their values condition
   *           to be used to look for matching records in Oracle IdentityManager.
   * @param attributes 
   *           it is Set<String> used to specify the values to be retuned from the 
   *           result of searched records.
   * @param options
   *              HashMap<String, Object> which specifies the different options used in an search(between, 
   *           less than, contians)
   *           
   * @param  params 
   *           Map<String, Object> specify the starting and maximum number of record to be picked up.
   * @return List<SearchResult>
   * @throws InvalidSearchOptionException
   */
  public abstract List<SearchResult> search(SearchCriteria criteria, Set<String> attributes, HashMap<String, Object> options, Map<String, Object> params)
    throws InvalidSearchOptionException;
  
    /** Looks for matching record in Oracle IdentityManager for the given SearchCriteria Object and returns list of such objects.
   * @param criteria 
   *           it is used to specify the different attribute and their values condition
   *           to be used to look for matching records in Oracle IdentityManager.
   * @param attributes 
   *           it is Set<String> used to specify the values to be retuned from the 
   *           result of searched records.
   * @param options
   *              HashMap<String, Object> which specifies the different options used in an search(between, 
   *           less than, contians)
   *           
   * @return List<SearchResult>
   * @throws InvalidSearchOptionException
   */
  public abstract List<SearchResult> search(SearchCriteria criteria, Set<String> attributes, HashMap<String, Object> options)
    throws InvalidSearchOptionException;
  
  /**
   * @return Set<String> lists the notification providers available to Oracle IdentityManager
   */
  public abstract Set<String> getListedNotificationProviders();
  
}

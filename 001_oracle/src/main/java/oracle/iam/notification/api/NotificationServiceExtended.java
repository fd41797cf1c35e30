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
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;

/**
 * Context-aware twin of NotificationService. Every method has the matching method's name with an
 * "x" suffix, takes the same arguments, and adds a trailing String context. Several methods use
 * raw List, Set, HashMap and Map types where the base interface uses generic ones, so callers get
 * no element-type checking from these signatures. This interface does not extend
 * NotificationService, so an implementation of this interface alone does not offer the non-context
 * methods. Checked exceptions mirror the base methods one for one, and any change to a base
 * method's throws clause should be repeated here to keep the pairs in step.
 */
public abstract interface NotificationServiceExtended
{

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param notificationEvent Notification event 
   * @param context explicit context 
   * @return return true when notification successful 
   * @throws oracle.iam.notification.exception.EventException
   * @throws oracle.iam.notification.exception.UnresolvedNotificationDataException
   * @throws oracle.iam.notification.exception.TemplateNotFoundException
   * @throws oracle.iam.notification.exception.MultipleTemplateException
   * @throws oracle.iam.notification.exception.NotificationResolverNotFoundException 
   * @throws oracle.iam.notification.exception.UserDetailsNotFoundException
   * @throws oracle.iam.notification.exception.NotificationException
   */
  public abstract boolean notifyx(NotificationEvent notificationEvent, String context)
      throws EventException,
      UnresolvedNotificationDataException,
      TemplateNotFoundException,
      MultipleTemplateException,
      NotificationResolverNotFoundException,
      UserDetailsNotFoundException,
      NotificationException;

  /**
   * Context variant of notify with an explicit provider name. Along with the exceptions of notifyx
   * without a provider, it can throw ProviderNotFoundException, ProviderNotEnabledException and
   * NotificationProviderException. These come from resolving the named provider, as in the
   * matching NotificationService method. The context comes last, after providerName, so argument
   * order differs from a plain append to the two-argument form only in position, not in meaning.
   */
  public abstract boolean notifyx(NotificationEvent notificationEvent, String providerName, String context)
      throws EventException,
      UnresolvedNotificationDataException, TemplateNotFoundException,
      MultipleTemplateException, NotificationResolverNotFoundException,
      UserDetailsNotFoundException, NotificationException,
      ProviderNotFoundException, ProviderNotEnabledException,
      NotificationProviderException;
  
  /** 
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param searchCriteria search criteria
   * @param attributes return attributes
   * @param options search options    
   * @param params search parametars
   * @param context explicit context 
   * @return List my all records matching search criteria with attributes for each row
   * @throws InvalidSearchOptionException
   */
  public abstract List searchx(SearchCriteria searchCriteria, Set attributes, HashMap options, Map params, String context)
      throws InvalidSearchOptionException;
  
  /** 
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param searchCriteria search criteria
   * @param attributes return attributes
   * @param options search options 
   * @param context explicit context 
   * @return List my all records matching search criteria with attributes for each row
   */
  public abstract List searchx(SearchCriteria searchCriteria, Set attributes, HashMap options, String context)
      throws InvalidSearchOptionException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param templateName template name
   * @param locale locale
   * @param context explicit context
   * @return notification template 
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   */
  public abstract NotificationTemplate lookupTemplatex(String templateName, Locale locale, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException,
      NotificationManagementException;
  
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)   
   * @param templateKey template key or id
   * @param locale locale 
   * @param context explicit context
   * @return notification template 
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   */
  public abstract NotificationTemplate lookupTemplatex(long templateKey, Locale locale, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException,
      NotificationManagementException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)   
   * @param templateName template name
   * @param locale locale 
   * @param localeData translated data for template
   * @param context explicit context 
   * @return new notification template unique key
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   */
  public abstract long addLocaleToTemplatex(String templateName, Locale locale, HashMap localeData, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException, NotificationManagementException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)      
   * @param templateKey template key or id
   * @param locale locale 
   * @param localeData translated data for template
   * @param context explicit context
   * @return new notification template unique key
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   */
  public abstract long addLocaleToTemplatex(long templateKey, Locale locale, HashMap localeData, String context)
      throws TemplateNotFoundException,
      NotificationManagementException;
  
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param notificationTemplate instance of notification template 
   * @param context explicit context
   * @return new notification template unique key
   * @throws TemplateAlreadyExistsException
   * @throws NotificationManagementException
   */
  public abstract long addTemplatex(NotificationTemplate notificationTemplate, String context)
      throws TemplateAlreadyExistsException,
      NotificationManagementException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param templateName template name 
   * @param templateType template type 
   * @param templateCode template code 
   * @param isDefault default flag 
   * @param context explicit context
   * @return new notification template unique key
   * @throws TemplateAlreadyExistsException
   * @throws NotificationManagementException
   */
  public abstract long addTemplatex(String templateName, String templateType, String templateCode, boolean isDefault, String context)
      throws TemplateAlreadyExistsException,
      NotificationManagementException;
  
 
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param context explicit context  
   * @return set of notification providers
   */
  public abstract Set getListedNotificationProvidersx(String context);
  
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code> 
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param templateKey template unique key
   * @param lastModifyDate last modification date
   * @param context explicit context 
   * @return template unique key 
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException
   * @throws MultipleTemplateException 
   */
  public abstract long deleteTemplatex(long templateKey, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      NotificationManagementException, LastModifyDateNotSetException, StaleDataException,
      MultipleTemplateException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code> 
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param templateName template name 
   * @param lastModifyDate last modification date
   * @param context explicit context 
   * @return template unique key
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException
   */
  public abstract long deleteTemplatex(String templateName, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException,
      NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context
   * @param templateKey template unique key
   * @param locale locale
   * @param lastModifyDate last modification date
   * @param context explicit context
   * @return template unique key
   * @throws TemplateNotFoundException
   * @throws NotificationManagementException
   * @throws MultipleTemplateException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException
   */
  public abstract long removeLocalefromTemplatex(long templateKey, Locale locale, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      NotificationManagementException, MultipleTemplateException, LastModifyDateNotSetException, StaleDataException;

  /** 
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param templateName template name 
   * @param locale locale  
   * @param lastModifyDate last modification date
   * @param context explicit context
   * @return template unique key
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException 
   */
  public abstract long removeLocalefromTemplatex(String templateName, Locale locale, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException,NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name) 
   * @param templateKey template unique key 
   * @param details details 
   * @param locale locale
   * @param lastModifyDate last modification date
   * @param context explicit context
   * @return template unique key
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException
   */
  public abstract long modifyTemplatex(long templateKey, HashMap details, Locale locale, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;
  
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)       
   * @param templateName template name
   * @param details details
   * @param locale locale
   * @param lastModifyDate last modification date
   * @param context explicit context
   * @return template unique key
   * @throws TemplateNotFoundException
   * @throws MultipleTemplateException
   * @throws NotificationManagementException
   * @throws LastModifyDateNotSetException
   * @throws StaleDataException
   */
  public abstract long modifyTemplatex(String templateName, HashMap details, Locale locale, Date lastModifyDate, String context)
      throws TemplateNotFoundException,
      MultipleTemplateException, NotificationManagementException, LastModifyDateNotSetException, StaleDataException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)       
   * @param searchCriteria search criteria
   * @param startRow start row
   * @param endRow end row
   * @param context explicit context
   * @throws InvalidSearchOptionException
   * @throws NotificationManagementException
   */
  public abstract List searchTemplatex(SearchCriteria searchCriteria, long startRow, long endRow, String context)
      throws InvalidSearchOptionException,
      NotificationManagementException;
 
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * This method differs only in additional parameter for context (in comparision to <code>oracle.iam.notification.api.NotificationService</code> method with equivalent name)
   * @param eventName event name
   * @param variableMap variables map
   * @param context explicit context
   * @throws EventException
   * @throws UnresolvedNotificationDataException
   */
  public abstract List getAvailableDatax(String eventName, Map variableMap, String context)
      throws EventException,
      UnresolvedNotificationDataException;
 
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * @param eventName event name
   * @param context explicit context
   * @return event static data 
   * @throws EventException
   */
  public abstract List getStaticDatax(String eventName, String context)
      throws EventException;

  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * @param context explicit context
   * @return list with all defined events in given context 
   */
  public abstract List getEventListx(String context);
  
  /**
   * Context setting is more specific followup of <code>oracle.iam.notification.api.NotificationService</code>
   * @param eventName event name
   * @param context explicit context
   * @throws EventException
   * @return event details 
   */
  public abstract EventXMLObject getEventDetailsx(String eventName, String context)
      throws EventException;
}

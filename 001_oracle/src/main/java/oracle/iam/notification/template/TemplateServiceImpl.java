/*
 * Serves notification templates and their per-locale local templates. Creating templates, adding
 * locales, deleting and modifying all go through the platform orchestration engine as CREATE,
 * ADDLOCALE, DELETE and MODIFY orchestrations, while lookups and searches read directly through
 * the EclipseLink session. Create calls record the current user's key from the context as creator
 * and last updater, and parse the orchestration result string as the returned id. Lookup fetches
 * exactly one template by id or trimmed name, marks it when its name is in a fixed list built by
 * the constructor, and attaches its local templates keyed by locale. Two of the searches build SQL
 * text joining notificationtemplate and localtemplate, and copy each row's columns into results
 * only where the current user passes an attribute access check.
 */
package oracle.iam.notification.template;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.resources.LRB;
import oracle.iam.notification.utils.AccessUtils;
import oracle.iam.notification.vo.LocalTemplate;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.notification.vo.SearchResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextAwareTimestamp;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.InvalidSearchCriteriaException;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.util.SearchUtil;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.DataReadQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * Implements the methods  for create,delete,modify,lookup,search operations on notifications @see
 * {@link NotificationTemplate}. It also allows for modification of relationship between an {@link LocalTemplate} and
 * {@link NotificationTemplate}
 */
public class TemplateServiceImpl implements TemplateService {

    /**
     * Template names that the shared lookup flags through setOOTBTemplate(true). The constructor
     * fills the list once and it is only read afterwards, so matching uses ArrayList.contains and
     * is exact and case-sensitive.
     */
    private ArrayList<String> OOTBTemplatesList = new ArrayList<String>() ;

    /**
     * Seeds the ten fixed names. A looked-up template whose stored name equals one of them is
     * returned with the flag set.
     */
    public TemplateServiceImpl() {
        OOTBTemplatesList.add("RequestIdentityCreation");
        OOTBTemplatesList.add("RequestCreation");
        OOTBTemplatesList.add("RequestStatusChange");
        OOTBTemplatesList.add("BulkRequestCreation");
        OOTBTemplatesList.add("UserDeletedNotificationTemplate");
        OOTBTemplatesList.add("EndDateNotificationTemplate");
        OOTBTemplatesList.add("ResetPasswordNotification");
        OOTBTemplatesList.add("GeneratedPasswordNotification");
        OOTBTemplatesList.add("CreateUserSelfServiceNotification");
        OOTBTemplatesList.add("AddProxyNotificationTemplate");
    }



    /**
     * {@inheritDoc}
     */
   @Override
   public long addLocaletoTemplate(long templateid,Locale locale,String subject,String shortMessage,String longMessage,
                                   String content_type,String content_encoding) throws TemplateNotFoundException
   {
       __.LOGGER.entering(this.getClass().getName(),"addLocaletoTemplate",
                          new Object[]{templateid,locale,subject,shortMessage,longMessage,content_type,content_encoding});

       String id = Long.toString(templateid);
       // The ADDLOCALE orchestration is aimed at LocalTemplate, with the parent template's id as
       // its key string; for example, 42 gives "42".
       OrchestrationTarget target = new ToplinkOrchestration(LocalTemplate.class,id);
       Orchestration orchChange = new Orchestration("ADDLOCALE", true, target);
       // Sends the Locale.toString form; for example, Locale.US gives "en_US". A null locale
       // throws NullPointerException here, before anything is orchestrated.
       orchChange.addParameter("locale", new ContextAwareString(locale.toString()));
       orchChange.addParameter("shortmessage", new ContextAwareString(shortMessage));
       orchChange.addParameter("longmessage", new ContextAwareString(longMessage));
       orchChange.addParameter("subject", new ContextAwareString(subject));
       orchChange.addParameter("encoding", new ContextAwareString(content_encoding));
       orchChange.addParameter("contenttype", new ContextAwareString(content_type));
       // Key of the user in the current context. It is sent as both createuser and lastuser.
       String mlUserKey =
           (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.valueOf(ContextManager.USERDETAILS.KEY.
                                                                                       toString()).getKey());
       orchChange.addParameter("createuser", new ContextAwareString(mlUserKey));
       orchChange.addParameter("lastuser", new ContextAwareString(mlUserKey));
       // The data level is always the string "0.0" here, because Double.toString of 0.0 gives that
       // text.
       orchChange.addParameter("datalevel", new ContextAwareString(new Double(0.0).toString()));
       // The last-updated and creation timestamps come from two separate Date instances, so they
       // can differ by a millisecond.
       orchChange.addParameter("lastupdated", new ContextAwareTimestamp(new Date()));
       orchChange.addParameter("creationdate", new ContextAwareTimestamp(new Date()));
       HashMap<String,ContextAware> map = new HashMap<String,ContextAware>();
       map.put("id",new ContextAwareNumber(templateid));
       OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
       OrchestrationResult result = engine.orchestrate(orchChange);

       result.getProcessId();

       // The failure is read back by process id after orchestrate returns. Only an
       // EventFailedException whose cause is a TemplateNotFoundException becomes a checked
       // exception here, and it keeps the original cause for the caller.
       Throwable exception = engine.getFailureReason(result.getProcessId());

       if (exception != null) {
           if (exception instanceof EventFailedException) {
               exception = exception.getCause();
               if (exception != null) {
                   if (exception instanceof TemplateNotFoundException) {
                       throw new TemplateNotFoundException(exception.getMessage(), exception);
                   }
               }
           }
       }
       // Parses the orchestration result string as the returned id; for example, "105" becomes
       // 105L. A non-numeric result would raise NumberFormatException.
       return Long.parseLong((String)result.getResult());
    }

    /**
     * {@inheritDoc}
     */
 @Override
     public long addLocaletoTemplate(String templateName,Locale locale,String subject,String shortMessage,String longMessage,
                                     String content_type,String content_encoding) throws TemplateNotFoundException,
                                                                                         MultipleTemplateException
    {
         __.LOGGER.entering(this.getClass().getName(),"addLocaletoTemplate",
                            new Object[]{templateName,locale,subject,shortMessage,longMessage,content_type,content_encoding});
     // Resolves the name to an id first. A null locale means the lookup adds no locale filter, so
     // any existing template resolves. A missing or duplicated name throws
     // TemplateNotFoundException or MultipleTemplateException before any orchestration starts.
     String id=Long.toString( lookupTemplate(templateName,null).getId().longValue());
     OrchestrationTarget target = new ToplinkOrchestration(LocalTemplate.class,id);

     // From here on the steps match the id-based overload, so both overloads send identical
     // ADDLOCALE parameters.
     Orchestration orchChange = new Orchestration("ADDLOCALE", true, target);
     orchChange.addParameter("locale", new ContextAwareString(locale.toString()));
     orchChange.addParameter("shortmessage", new ContextAwareString(shortMessage));
     orchChange.addParameter("longmessage", new ContextAwareString(longMessage));
     orchChange.addParameter("subject", new ContextAwareString(subject));
     orchChange.addParameter("encoding", new ContextAwareString(content_encoding));
     orchChange.addParameter("contenttype", new ContextAwareString(content_type));
     String mlUserKey =
         (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.valueOf(ContextManager.USERDETAILS.KEY.
                                                                                     toString()).getKey());
     orchChange.addParameter("createuser", new ContextAwareString(mlUserKey));
     orchChange.addParameter("lastuser", new ContextAwareString(mlUserKey));
     orchChange.addParameter("datalevel", new ContextAwareString(new Double(0.0).toString()));
     orchChange.addParameter("lastupdated", new ContextAwareTimestamp(new Date()));
     orchChange.addParameter("creationdate", new ContextAwareTimestamp(new Date()));
     OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
     OrchestrationResult result = engine.orchestrate(orchChange);

     result.getProcessId();

     Throwable exception = engine.getFailureReason(result.getProcessId());

     if (exception != null) {
         if (exception instanceof EventFailedException) {
             exception = exception.getCause();
             if (exception != null) {
                 if (exception instanceof TemplateNotFoundException) {
                     throw new TemplateNotFoundException(exception.getMessage(), exception);
                 }
             }
         }
     }
     return Long.parseLong((String)result.getResult());
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public long addTemplate(NotificationTemplate template) throws TemplateAlreadyExistsException
    {

        __.LOGGER.entering(this.getClass().getName(),"addTemplate",new Object[]{template});
        OrchestrationTarget target = null;
        Orchestration orchChange = null;
        // No key is given to the target; the id comes back as the orchestration result at the end.
        target = new ToplinkOrchestration(NotificationTemplate.class);
        orchChange = new Orchestration("CREATE", true, target);
        orchChange.addParameter("eventname", new ContextAwareString(template.getEventname()));
        // The template name is trimmed, so " Welcome " is sent as "Welcome". The lookup trims the
        // same way, which keeps the two consistent. A null name is passed through unchanged.
        orchChange.addParameter("templatename", new ContextAwareString(template.getTemplatename()!=null ? template.getTemplatename().trim() : template.getTemplatename()));
        // The description is sent only when set, so a null description adds no parameter at all
        // rather than a null value.
        if(template.getDescription() != null)
        {
            orchChange.addParameter("description", new ContextAwareString(template.getDescription()));
        }
        String mlUserKey =
            (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.valueOf(ContextManager.USERDETAILS.KEY.
                                                                                        toString()).getKey());

        orchChange.addParameter("createuser", new ContextAwareString(mlUserKey));
        orchChange.addParameter("lastuser", new ContextAwareString(mlUserKey));
        // Defaulting writes 0.0 back into the caller's template object, so the argument is changed
        // as a side effect of this call.
        if(template.getDatalevel() == null)
        {
            template.setDatalevel(new Double(0.0));
        }
        orchChange.addParameter("datalevel", new ContextAwareString(template.getDatalevel().toString()));

        // snmpsupported is sent as the value's toString only when present. The boolean overload
        // instead always sends "y" or "n".
        if (null != template.getSnmpsupported()) {
            orchChange.addParameter("snmpsupported",
                                    new ContextAwareString(template.getSnmpsupported().toString()));
        }
        orchChange.addParameter("lastupdated", new ContextAwareTimestamp(new Date()));
        orchChange.addParameter("creationdate", new ContextAwareTimestamp(new Date()));
        // Orchestrate the request
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result = engine.orchestrate(orchChange);
        // Only a failure whose cause has exactly the class TemplateAlreadyExistsException is
        // rethrown. It carries the outer message and the cause's own cause. Subclasses and other
        // causes are not translated here.
        Throwable t = engine.getFailureReason(result.getProcessId());
        if(t != null )
        {
            if(t.getCause().getClass().equals(TemplateAlreadyExistsException.class))
                throw new TemplateAlreadyExistsException(t.getMessage(),t.getCause().getCause());
        }
        return Long.parseLong((String)result.getResult());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long addTemplate(String eventName, String templatename,
                            String description, boolean snmpSupported) throws TemplateAlreadyExistsException {

        __.LOGGER.entering(this.getClass().getName(),"addTemplate",new Object[]{eventName,templatename,description,snmpSupported});
        OrchestrationTarget target = null;
        Orchestration orchChange = null;
        target = new ToplinkOrchestration(NotificationTemplate.class);
        orchChange = new Orchestration("CREATE", true, target);
        // Same trimming rule as the other overload, so both paths store names the lookup can find.
        orchChange.addParameter("templatename", new ContextAwareString(templatename!=null ? templatename.trim() : templatename));
        if(description != null)
        {
            orchChange.addParameter("description", new ContextAwareString(description));
        }
        orchChange.addParameter("eventname", new ContextAwareString(eventName));

        String mlUserKey =
            (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.valueOf(ContextManager.USERDETAILS.KEY.
                                                                                        toString()).getKey());
        orchChange.addParameter("createuser", new ContextAwareString(mlUserKey));
        orchChange.addParameter("lastuser", new ContextAwareString(mlUserKey));
        orchChange.addParameter("datalevel", new ContextAwareString(new Double(0.0).toString()));
        
        // The boolean maps to the single-letter flags "y" and "n", so this parameter is always
        // present for this overload.
        if(snmpSupported)
        {
            orchChange.addParameter("snmpsupported", new ContextAwareString("y".toString()));
        }else{
            orchChange.addParameter("snmpsupported", new ContextAwareString("n".toString()));
        }
        
        orchChange.addParameter("lastupdated", new ContextAwareTimestamp(new Date()));
        orchChange.addParameter("creationdate", new ContextAwareTimestamp(new Date()));
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result = engine.orchestrate(orchChange);
        // The failure check matches the other addTemplate overload: only an exact
        // TemplateAlreadyExistsException cause is rethrown.
        Throwable exception = engine.getFailureReason(result.getProcessId());
        if(exception != null )
        {
            if(exception.getCause().getClass().equals(TemplateAlreadyExistsException.class))
                throw new TemplateAlreadyExistsException(exception.getMessage(),exception.getCause().getCause());
        }
        return Long.parseLong((String)result.getResult());
    }

    /**
     * {@inheritDoc}
     */
    @Override
  public NotificationTemplate lookupTemplate(long templateid,Locale locale) throws TemplateNotFoundException,MultipleTemplateException
 {
      __.LOGGER.entering(this.getClass().getName(),"lookupTemplate",new Object[]{templateid,locale});
      // Delegates with a null name, so the shared lookup queries by id.
      return lookupTemplate(templateid, null, locale);
 }
/**
 * {@inheritDoc}
 */
  @Override
  public NotificationTemplate lookupTemplate(String templateName,Locale locale) throws TemplateNotFoundException,
                                                                                      MultipleTemplateException
 {
      __.LOGGER.entering(this.getClass().getName(),"lookupTemplate",new Object[]{templateName,locale});
      // Passes -1 as the id, the value the shared lookup treats as "match by name instead".
      return lookupTemplate(-1, templateName, locale);
  }

 private NotificationTemplate lookupTemplate(long templateId, String templateName, Locale locale) throws TemplateNotFoundException,MultipleTemplateException
{
     __.LOGGER.entering(this.getClass().getName(),"lookupTemplate",new Object[]{templateId,templateName,locale});
     // Builds a query-by-example probe that carries either the id or the trimmed name, depending
     // on which argument identifies the request.
     NotificationTemplate template = new NotificationTemplate();
     ReadAllQuery query = new ReadAllQuery(NotificationTemplate.class);
     if (templateId != -1) { template.setId(new Long(templateId));}
     else { template.setTemplatename((templateName!=null ? templateName.trim() : templateName)); }
      query.setExampleObject(template);
      Session session = Platform.getToplinkSession();
      Vector results = (Vector)session.executeQuery(query);
       // Zero matches and more than one match are both errors, so a returned template is always
       // the single match. The message texts are read from the resource bundle by key.
       if(results.size() == 0) throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004"),null);
       if ( results.size() > 1) throw new MultipleTemplateException(LRB.DEFAULT.getString("IAM-1080025"),null);
    NotificationTemplate retObj = (NotificationTemplate)results.get(0);
       // Refreshes the found object from the database, so the returned state reflects the stored
       // row rather than an older cached copy.
       retObj = (NotificationTemplate)session.refreshObject(retObj);
       if (OOTBTemplatesList.contains(retObj.getTemplatename()))
             retObj.setOOTBTemplate(true);
      //query the local templates
      ExpressionBuilder builder = new ExpressionBuilder();
      // Local templates are read by a separate query on the parent template's id, not through the
      // object graph.
      Expression expression =  builder.get("notificationtemplate").get("id").equal(retObj.getId());
      // With a locale given, the match is case-insensitive. Both the column and Locale.toString
      // are upper-cased, so Locale.US gives the pattern "EN_US" and matches a stored "en_US".
      if(locale != null)
       expression = expression.and(builder.get("locale").toUpperCase().like(locale.toString().toUpperCase()));

      Vector<LocalTemplate> objects = session.readAllObjects(LocalTemplate.class, expression);
      // If a locale was asked for and none matches, the lookup fails with
      // TemplateNotFoundException even though the template itself exists. Without a locale, an
      // empty result just leaves the template with no local templates.
      if(locale != null && objects.size() == 0)
        throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004"),null);
      if(objects != null)
      {
          Iterator<LocalTemplate> itr = objects.iterator();
          while ( itr.hasNext() )
          {
              // Each local template is registered under its own locale string, so without a locale
              // filter every stored locale of the template is attached.
              LocalTemplate localTemplate = itr.next();
              if(localTemplate != null)
                retObj.addLocaltemplate(localTemplate.getLocale(),localTemplate);
          }
      }
      return retObj;
}
    /**
     * @param id Id of the object to be deleted
     * @param clazz  Class type of the object that should be deleted {@link NotificationTemplate#class },
     * {@link LocalTemplate#class }
     * @return 0 if the operation completed, otherwise the process id of the orchestration
     */
    @Override
    public long deleteTemplate(long id,Class clazz)
    {
        __.LOGGER.entering(this.getClass().getName(),"deleteTemplate",new Object[]{id,clazz});
        // The id string becomes the orchestration key and clazz chooses the entity, so the same
        // method removes either a template or a single local template.
        OrchestrationTarget target = new ToplinkOrchestration(clazz,new String(Long.toString(id)));
        Orchestration orchChange = new Orchestration("DELETE", true, target);
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result = engine.orchestrate(orchChange);
        long retResult = 0 ;
        oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus p = result.getProcessStatus();
        // COMPLETED and MANUAL_COMPLETED both count as finished and give 0. Any other status
        // returns the process id, so the caller can follow the orchestration.
        if(p == oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus.COMPLETED ||
           p ==oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus.MANUAL_COMPLETED)
        {
            retResult = 0;
        }else
        {
            retResult = result.getProcessId();
        }
        return retResult;
    }

    /**
     *
     * @param id Id of the object for which the attributes should be changed
     * @param params Attributes to be modified
     * @param clazz Class that should be used to get the OID and other meta data
     * @return The process id of the orchestration
     */
    @Override
    public long modifyTemplate(long id,HashMap<String,Object> params,Class clazz)
    {
        __.LOGGER.entering(this.getClass().getName(),"modifyTemplate",new Object[]{id, params, clazz});

        // As with delete, clazz picks the entity and the id string keys the MODIFY target.
        OrchestrationTarget target = new ToplinkOrchestration(clazz, new String(Long.toString(id)));
        Orchestration orchChange = new Orchestration("MODIFY", true, target);
        // Each map entry becomes one orchestration parameter under the same name. Timestamp values
        // keep their type and every other value is cast to String. A value of any other type
        // therefore throws ClassCastException before orchestration starts.
        for (String str : params.keySet()){

               if (params.get(str) instanceof Timestamp)
                   orchChange.addParameter(str,new ContextAwareTimestamp((Timestamp) params.get(str)));
               else
                   orchChange.addParameter(str, new ContextAwareString((String) params.get(str )));
        }
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result = engine.orchestrate(orchChange);
        // A failure is only logged at FINE. The method still returns the process id and throws
        // nothing, so callers must inspect that process to learn the outcome.
        Throwable exception = engine.getFailureReason(result.getProcessId());
        if(exception != null )
            __.LOGGER.log(Level.FINE,"IAM-1080025");
        return result.getProcessId();
    }
/**
 * {@inheritDoc}
 */
  @Override
  public java.util.List<NotificationTemplate> searchTemplates(
          String templateName, String eventName, Locale locale) {
      __.LOGGER.entering(this.getClass().getName(),"searchTemplates",new Object[]{templateName, eventName, locale});
       ExpressionBuilder expBuilderForLT = new ExpressionBuilder();
       // Subquery selecting the parent template ids of local templates whose locale equals the
       // given Locale.
       ReportQuery subQuery = new ReportQuery(LocalTemplate.class, expBuilderForLT);
       subQuery.addAttribute("templateid",expBuilderForLT.get("notificationtemplate").get("id"));
       subQuery.setSelectionCriteria(expBuilderForLT.get("locale").equal(locale));
       ExpressionBuilder expBuilderForNT = new ExpressionBuilder();
       // A template qualifies only when it has such a local template and its event name matches.
       // The name filter is added only when a name is given, and that name is trimmed the same way
       // stored names are.
       Expression finalExp = expBuilderForNT.get("id").in(subQuery)
                                            .and(expBuilderForNT.get("eventname").equal(eventName));
       if (templateName != null)
           finalExp = finalExp.and(expBuilderForNT.get("templatename").equal(templateName.trim()));
       Vector<NotificationTemplate> objects = null;
       Session session = Platform.getToplinkSession();
       objects =
           session.readAllObjects(NotificationTemplate.class, finalExp);
       // Copies the session's Vector into a new ArrayList. Null is returned only if the session
       // itself returned null.
       if (objects != null) {
           List<NotificationTemplate> templateList =
               new ArrayList<NotificationTemplate>();
           templateList.addAll(objects);
           return templateList;
       }
       return null;
     }

/**
 * {@inheritDoc}
 */

    @Override
    public java.util.List<SearchResult> searchTemplates(SearchCriteria searchCriteria,
                                                    long start, long end) throws InvalidSearchOptionException {
        __.LOGGER.entering(this.getClass().getName(),"searchTemplates",new Object[]{searchCriteria, start, end});
        String searchExp ;
        // Filled by SearchUtil alongside the expression. This overload passes no resource bundle
        // map and never reads the flags back.
        StringBuffer resBundleSearchFlag = new StringBuffer();
        try {
            // SearchUtil turns the criteria into an SQL condition string. Invalid criteria surface
            // as InvalidSearchOptionException, without the original cause.
            searchExp =  SearchUtil.searchcriteria(searchCriteria, null, resBundleSearchFlag);
        } catch (InvalidSearchCriteriaException e) {
            throw new InvalidSearchOptionException();
        }

    DataReadQuery dataReadQuery = new DataReadQuery();
     String startsqlstmt = "select * from ( ";
     String sqlStmt = "select templatename, eventname, subject from notificationtemplate nt , localtemplate lt where nt.id = lt.templateid and " + searchExp;
     // Ordering follows what the condition text mentions. A condition containing TEMPLATENAME or
     // EVENTNAME orders by template id; otherwise one containing locale orders by local template
     // id; otherwise no ORDER BY is added. These checks are case-sensitive on the generated text.
     if(searchExp.contains("TEMPLATENAME") || searchExp.contains("EVENTNAME")){
         sqlStmt = sqlStmt + " order by nt.id";
     } else if(searchExp.contains("locale")){
         sqlStmt = sqlStmt + " order by lt.id";
     }
        String sqlStmtF = startsqlstmt + sqlStmt + " ) ";
        // Paging uses the rownum pseudo-column on the wrapped query. An end of 0 or less means no
        // upper limit.
        if(end > 0L){
            sqlStmtF = sqlStmtF +  "where rownum < "+(end+1);
        }
        // A start greater than end is rejected, and that includes any positive start when end is
        // 0.
        if(start > end){
            throw new InvalidSearchOptionException();
        }
        // drop the rows before the requested start position
        if(start > 0L && start <= end ){
            // Rows before start are removed by set difference. For example, with start 11 and end
            // 20, the rows with rownum below 21, minus the rows with rownum below 11, leave
            // positions 11 to 20.
            sqlStmtF = sqlStmtF + " minus " + startsqlstmt + sqlStmt +" )  where rownum <" + start;
        }
    
        dataReadQuery.setSQLString(sqlStmtF);
    Session session = Platform.getToplinkSession();
        // Each row comes back as a Map, and its fields are fetched with the upper-case keys
        // SUBJECT, TEMPLATENAME and EVENTNAME.
        Vector templates = (Vector) session.executeQuery(dataReadQuery);
    List<SearchResult> templateList = new ArrayList<SearchResult>();
    Iterator i = templates.iterator();
    while (i.hasNext()) {
        SearchResult searchres = new SearchResult();
        Map dbr = (Map)i.next();
        // Each attribute is copied only if the current user passes the SEARCH access check for it
        // on NOTIFICATION. A denied attribute stays unset while the row is still added, and the
        // checks run again for every row.
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                                            "NOTIFICATION", "*",
                                            "SEARCH"
                                            , "SUBJECT"))
        searchres.setSubject((String)dbr.get("SUBJECT")); 
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                                            "NOTIFICATION", "*",
                                            "SEARCH"
                                            , "TEMPLATENAME"))
        searchres.setTemplatename((String)dbr.get("TEMPLATENAME"));
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                 "NOTIFICATION", "*",
                 "SEARCH"
                 , "EVENTNAME"))
        searchres.setEventname((String)dbr.get("EVENTNAME"));
        templateList.add(searchres);
    }
    return templateList;
  }
    /**
     * {@inheritDoc}
     */
        @Override
  public java.util.List<SearchResult> searchTemplates(SearchCriteria criteria,
                                                      Set<String> retAttrs,
                                                      HashMap<String, Object> configParams,
                                                      Map<String, Object> resBundleMap) throws InvalidSearchOptionException {
            __.LOGGER.entering(this.getClass().getName(),"searchTemplates",new Object[]{criteria});
    DataReadQuery dataReadQuery = new DataReadQuery();
    StringBuffer sqlStmt;
            StringBuffer resBundleSearchFlag = new StringBuffer();
    sqlStmt = new StringBuffer();
        // Selects the id, names, subject and locale, joined on the local template's templateid.
        // Without criteria, every template-and-locale pair is returned.
        sqlStmt.append("select nt.id, templatename, eventname, subject,lt.locale from notificationtemplate nt ,");
        sqlStmt.append("localtemplate lt where nt.id = lt.templateid");
        if( null != criteria)
        {
            String searchExp;
            try {
                // This overload passes resBundleMap to SearchUtil, which also records flags in
                // resBundleSearchFlag for use after the query.
                searchExp = SearchUtil.searchcriteria(criteria, resBundleMap, resBundleSearchFlag);
            } catch (InvalidSearchCriteriaException e) {
                throw new InvalidSearchOptionException();
            }

            sqlStmt.append(" and "+searchExp);
        }

        String sortedBy = (String)configParams.get("SORTEDBY");
        // Sorting is always by templatename, and SORTORDER only picks the direction. Anything
        // other than DESCENDING, including a missing entry, gives ASC.
        sqlStmt.append(" order by templatename");
        if(Searchable.SortOrder.DESCENDING == ((Searchable.SortOrder)configParams.get("SORTORDER")))
        {
            sqlStmt.append(" DESC");
        }else{
            sqlStmt.append(" ASC");
        }
    dataReadQuery.setSQLString(sqlStmt.toString());
    Session session = Platform.getToplinkSession();
        Vector notificationTemplate =
            (Vector)session.executeQuery(dataReadQuery);
    List<SearchResult> templateList = new ArrayList<SearchResult>();
        // The flags written by SearchUtil are split on "~" and passed, with the last index, to
        // removeDbKeyIfPresentInResBundle. That call works on the row Vector before any row is
        // mapped to a result.
        String[] flagArray = resBundleSearchFlag.toString().split("~");
        try {
            SearchUtil.removeDbKeyIfPresentInResBundle(notificationTemplate, resBundleMap, criteria, flagArray,
                                           flagArray.length - 1);
        } catch (InvalidSearchCriteriaException e) {
            throw new InvalidSearchOptionException();
        }
    Iterator i = notificationTemplate.iterator();
    while (i.hasNext()) {
        SearchResult searchres = new SearchResult();
        Map dbr = (Map)i.next();
          // ID is converted with toString rather than cast, unlike the other columns, which are
          // cast to String. Each attribute, including LOCALE, is guarded by its own access check.
          if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                                              "NOTIFICATION", "*",
                                              "SEARCH"
                                              , "ID"))
          searchres.setId(dbr.get("ID").toString());
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                                            "NOTIFICATION", "*",
                                            "SEARCH"
                                            , "SUBJECT"))
        searchres.setSubject((String)dbr.get("SUBJECT"));
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                                            "NOTIFICATION", "*",
                                            "SEARCH"
                                            , "TEMPLATENAME"))
        searchres.setTemplatename((String)dbr.get("TEMPLATENAME"));
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                 "NOTIFICATION", "*",
                 "SEARCH"
                 , "EVENTNAME"))
        searchres.setEventname((String)dbr.get("EVENTNAME"));
        if(AccessUtils.checkAttributeAccess(ContextManager.getOIMUser(),
                 "NOTIFICATION", "*",
                 "SEARCH"
                 , "LOCALE"))
        searchres.setLocale((String)dbr.get("LOCALE"));
        templateList.add(searchres);
    }

    return templateList;
  }
}

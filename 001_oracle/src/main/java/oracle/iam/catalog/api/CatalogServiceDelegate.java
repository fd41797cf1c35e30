/*
 * Forwards each catalog operation to a remote service object, adding a context id string as the
 * last argument. Every public method runs the same sequence: make sure a client context exists,
 * wrap it into an id, time the remote call, unwrap container exceptions, and in a finally block
 * optionally log a timing line that names the nearest caller whose class name contains ".ui.". The
 * remote reference is set in one of three ways: a JNDI lookup in one constructor, the setter, or a
 * Spring bean fetched again after deserialization. The context must be set before wrapContext is
 * called, which is why each method checks it first.
 */
package oracle.iam.catalog.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.platform.utils.vo.OIMType;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but its only field is transient, so a serialized delegate carries no state and
 * readObject must supply the service reference again.
 */
public class CatalogServiceDelegate 
  implements CatalogService, Serializable 
{
  /**
   * Target of every forwarded call, set by the lookup constructor, setCatalogService or
   * readObject; it stays null after the no-arg constructor until the setter is called, and any
   * operation made before that fails on this null.
   */
  private transient CatalogServiceExtended catalogService;

  /**
   * Leaves the service reference unset; intended for callers that inject it afterwards through
   * setCatalogService.
   */
  public CatalogServiceDelegate() 
    throws NoSuchServiceException {
  }

  /**
   * Resolves the remote service through the given JNDI template, choosing the lookup name and
   * conversion by platform.
   */
  public CatalogServiceDelegate(JndiTemplate jndiTemplate) 
    throws NoSuchServiceException {
    try {
      // When isWebSphere reports true, the object is looked up under the bare remote interface
      // name and converted with PortableRemoteObject.narrow, because an RMI-IIOP stub needs
      // narrowing rather than a plain cast.
      if (OIMPlatformFactory.isWebSphere())
        this.catalogService = ((CatalogServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.catalog.api.CatalogServiceRemote"), CatalogServiceExtended.class));
      else {
        // Elsewhere the name is the bean name followed by '#' and the remote interface name, and
        // the typed lookup returns the object already as CatalogServiceExtended.
        this.catalogService = jndiTemplate.lookup("ejb.stateless.CatalogService#oracle.iam.catalog.api.CatalogServiceRemote", CatalogServiceExtended.class);
      }
    } catch (NamingException ne) {
      // A failure in either branch, including a type mismatch from the typed lookup, reaches the
      // caller as NoSuchServiceException with the naming error as its cause.
      throw new NoSuchServiceException(ne);
    }
  }

  /**
   * Paged catalog search; the criteria, the start index, the page size, the locale and the sort
   * order are passed to searchx unchanged, followed by the context id.
   */
  public CatalogSearchResult search(CatalogSearchCriteria catalogSearchCriteria, int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder) 
    throws CatalogException{
    // A client context is created only when none is present, so one already set by the caller is
    // kept and wrapped as is.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // Stays null if wrapContext throws; the stack trace is printed and the remote call still runs
    // with a null context id.
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Taken after the context is prepared, so the logged time covers the remote call and the
    // exception handling only.
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.searchx(catalogSearchCriteria, startIndex, pageSize, locale, sortOrder, ctxno);
    }
    catch (EJBException ex) {
      // The container wraps server-side unchecked exceptions in EJBException; rethrowing the cause
      // lets the caller see the original RuntimeException type.
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      // An EJBException with a checked cause or no cause is rethrown unchanged; CatalogException
      // is not caught here and passes straight through.
      throw ex;
    } finally {
      // Runs after both a return and a throw, so failed calls are timed and logged too; the
      // message is built only when FINE is enabled for this logger.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        // The stack is captured here, so frame 0 is this method, whose package has no ".ui."
        // segment, and the search moves up toward the callers.
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        // The loop ends at the first match, so the logged UI class and method come from the
        // innermost caller whose class name contains ".ui.".
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        // Placeholders {0}–{9} take the API name, the service label, the UI class and method (or
        // the NON-UI defaults), the elapsed milliseconds and the five arguments; a call that began
        // at 1000 and ended at 1120 logs TIME:[120], and a null locale prints as "null" through
        // the + "" conversion.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "search", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogSearchCriteria + "", startIndex + "", pageSize + "", locale + "", sortOrder + "" });
      }
    }
  }

  /**
   * Fetches details for several items at once; the three lists are forwarded as given, and in the
   * log each appears through its own toString.
   */
  public List getCatalogItemDetailsInBulk(List catalogIds, List externalEntityIds, List entityTypes)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      // Same pattern as search: any wrapContext failure leaves a null id here, and an EJBException
      // is unwrapped below.
      return this.catalogService.getCatalogItemDetailsInBulkx(catalogIds, externalEntityIds, entityTypes, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "getCatalogItemDetailsInBulk", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogIds + "", externalEntityIds + "", entityTypes + "" });
      }
    }
  }

  /**
   * Returns one item's details as a metadata list; the caller's OperationContext and the wrapped
   * context id are both forwarded, as separate arguments.
   */
  public List getCatalogDetailsAsMetadata(Long catalogId, String externalEntityId, OIMType entityType, OperationContext oc)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      // The item is identified by the catalog id, the external entity id and the entity type
      // together; none of them is checked here before forwarding.
      return this.catalogService.getCatalogDetailsAsMetadatax(catalogId, externalEntityId, entityType, oc, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getCatalogDetailsAsMetadata", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogId + "", externalEntityId + "", entityType + "", oc + "" });
      }
    }
  }

  /**
   * Looks up metadata definitions by a single name; this has the shortest argument list, so only
   * {5} is filled in the log pattern.
   */
  public List getMetaDataDefinition(String definitionName)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      // The result list comes straight from the remote side without being copied or filtered.
      return this.catalogService.getMetaDataDefinitionx(definitionName, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getMetaDataDefinition", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), definitionName + "" });
      }
    }
  }

  /**
   * Sends one changed Catalog item and returns the remote Result unchanged.
   */
  public Result updateCatalogItems(Catalog catalogItem)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.updateCatalogItemsx(catalogItem, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateCatalogItems", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogItem + "" });
      }
    }
  }

  /**
   * Returns category counts for the given catalog search criteria.
   */
  public CategoryTally getCategoryWithCount(CatalogSearchCriteria catalogSearchCriteria)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.getCategoryWithCountx(catalogSearchCriteria, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCategoryWithCount", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogSearchCriteria + "" });
      }
    }
  }

  /**
   * Paged lookup that takes the platform's generic SearchCriteria rather than
   * CatalogSearchCriteria, with the same paging, locale and sort arguments as search.
   */
  public List findCatalog(SearchCriteria searchCriteria, int startIndex, int pageSize, String locale, CatalogSearchCriteria.SortCriteria sortOrder)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.findCatalogx(searchCriteria, startIndex, pageSize, locale, sortOrder, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        // The five logged arguments line up with {5}–{9} in the same order as the parameters.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "findCatalog", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), searchCriteria + "", startIndex + "", pageSize + "", locale + "", sortOrder + "" });
      }
    }
  }

  /**
   * Lists the categories that match the generic search criteria.
   */
  public List findAvailableCategories(SearchCriteria searchCriteria)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.findAvailableCategoriesx(searchCriteria, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findAvailableCategories", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), searchCriteria + "" });
      }
    }
  }

  /**
   * Declares no checked exception, matching updateCatalogMetadataValuesx; the remote Result is
   * returned as given.
   */
  public Result updateCatalogMetadataValues(List catalogItems)
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      // The list of items goes to the remote side as one call, not one call per item.
      return this.catalogService.updateCatalogMetadataValuesx(catalogItems, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "updateCatalogMetadataValues", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogItems + "" });
      }
    }
  }

  /**
   * Returns a single Catalog for the item identified by the id, the external id and the entity
   * type, using the given OperationContext.
   */
  public Catalog getCatalogItemDetails(Long catalogId, String externalEntityId, OIMType entityType, OperationContext oc)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.getCatalogItemDetailsx(catalogId, externalEntityId, entityType, oc, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "getCatalogItemDetails", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogId + "", externalEntityId + "", entityType + "", oc + "" });
      }
    }
  }

  /**
   * It declares no checked exception, which matches deleteCatalogItemsx. The purge flag is
   * passed to the remote side unchanged.
   */
  public List deleteCatalogItems(List catalogItem, boolean purge) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      // The purge flag is forwarded alongside the context id, and the list returned by the remote
      // side goes back to the caller as is.
      return this.catalogService.deleteCatalogItemsx(catalogItem, purge, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        // The boolean is logged as the text "true" or "false" in slot {6}.
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "deleteCatalogItems", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogItem + "", purge + "" });
      }
    }
  }

  /**
   * Adds one Catalog item through the remote service and returns its Result.
   */
  public Result addCatalogItems(Catalog catalogItem)
    throws CatalogException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String ctxno = null;
    try {
      ctxno = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try{
      return this.catalogService.addCatalogItemsx(catalogItem, ctxno);
    }
    catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException) {
        throw ((RuntimeException)ex.getCause());
      }
      throw ex;
    } finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTraces = new Exception().getStackTrace();
        StackTraceElement uiElement = null;
        for (int i = 0; i < stackTraces.length && uiElement == null; i++) {
          if (stackTraces[i].getClassName().contains(".ui."))
            uiElement = stackTraces[i];
        }
        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "addCatalogItems", "catalogService", uiElement != null ? uiElement
          .getClassName() : "NON-UI Class", uiElement != null ? uiElement
          .getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), catalogItem + "" });
      }
    }
  }

  /**
   * Replaces the reference that every forwarding method uses; there is no null check, and the new
   * value applies from the next call on.
   */
  public void setCatalogService(CatalogServiceExtended catalogService)
  {
    this.catalogService = catalogService;
  }

  /**
   * Custom deserialization hook that the serialization runtime invokes in place of default field
   * restoration.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    // Default fields are read first so the stream stays in step; as the only field is transient,
    // nothing is restored from it, and the reference comes from the bean named CatalogServiceEJB
    // whatever was in use before serialization.
    ois.defaultReadObject();

    // The transient service reference is resolved again after deserialization
    this.catalogService = SpringBeanFactory.getBean("CatalogServiceEJB", CatalogServiceExtended.class);
  }
}

package oracle.iam.request.repository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.CertificationContextResolver;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.OrchestrationStep;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.workflowservice.vo.WorkflowInstance;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.history.jaxb.RequestHistoryType;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.RequestDatasetNameProvider;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.tasklist.vo.TLApproverOnlyData;
import oracle.iam.request.tasklist.vo.TLRequestField;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class is responsible for persistence of request object. It does all the saving, fetching, deleting and 
 * updating operation for request.
 * @see BasicRequest, RequestEntity, Beneficiary
 */
public class RequestRepository {

    /**
     * JAXB context paths passed to JAXBContext.newInstance: the model package is used by
     * getRequestModel, and the dataset package by getRequestDataSetFromMDS and createDocument.
     */
    private static final String JAXB_REQ_MODEL_PACKAGE   = "oracle.iam.request.model.vo";
    private static final String JAXB_REQ_DATASET_PACKAGE = "oracle.iam.request.dataset.vo";
    private static final String JAXB_REQ_PAYLOAD_PACKAGE = "oracle.iam.request.payload.jaxb";

    /**
     * Resolved from Platform when the singleton is built, and used by
     * checkViewRequestAuthorization to ask whether the logged-in user may view another user's
     * requests.
     */
    private AuthorizationService authzService = Platform.getService(AuthorizationService.class);
  
    /**
     * Cache keys for the two name lists built by getModelNames(Boolean, String); the filtered list
     * (deprecated models left out) and the full list are cached apart so neither overwrites the
     * other.
     */
    private static final String REQUEST_MODEL_NAMES = "requestModelNames";
    private static final String REQUEST_ALL_MODEL_NAMES = "allRequestModelNames";
    /**
     * Placeholder that getRequestDataSetName replaces with the entity type for generic-entity
     * models; for example a dataset ref "Prov${entity-name}DS" with entity type "Role" becomes
     * "ProvRoleDS".
     */
    public static final String ENTITY_NAME = "${entity-name}";
    /**
     * Default MDS folder for addRequestDataSet when no location is passed; a data set named "MyDS"
     * for entity "User" is stored as "/custom/metadata/User/MyDS.xml", and with no entity as
     * "/custom/metadata/MyDS.xml".
     */
    private static final String META_DATA_STORE_LOCATION = "/custom/metadata/";
    /**
     * Single shared instance, created on first call to getInstance and kept for the life of the
     * class.
     */
    private static RequestRepository instance=null;

    /**
     * Returns an instance of this class.
     * @return an instance of this class
     */
    public static RequestRepository getInstance() {
    	// Fast path: once the instance has been assigned, callers return it without taking the
    	// class lock.
    	if(instance!=null)
    		return instance;
    	// Only one thread at a time can enter this block; the null test is repeated inside because
    	// another thread may have created the instance between the first check and acquiring the
    	// lock.
    	synchronized (RequestRepository.class) {
    		if(instance==null)
    			instance=new RequestRepository();
		}
        return instance;
    }

    /**
     * JAXB contexts built on first use and then reused by every later call; historyJAXBContext is
     * built from RequestHistoryType, the model and dataset ones from the package constants.
     */
    private JAXBContext historyJAXBContext = null;
    private JAXBContext modelJAXBContext = null;
    private JAXBContext datasetJAXBContext = null;
    private JAXBContext payloadJAXBContext = null;

    /**
     * Joins the unit of work already active on the session, if any, so the change takes part in
     * the surrounding transaction; only when none is active is a new one acquired.
     * insertBeneficiary and the other direct helpers commit and release what this returns
     * themselves.
     */
    private static UnitOfWork getUnitOfWork(Session s){
    	UnitOfWork uow = s.getActiveUnitOfWork();	
		if(uow==null){
			uow=s.acquireUnitOfWork();
		}
		return uow;
    }
        
    /**
     * Persists a new request instance in the database and returns the persisted copy.
     * @param request a request object which needs to be persisted
     * @return a persisted copy of the input request object
     */
    public Request createRequest(Request request) throws RequestServiceException {
        
        // The caller's target-entity list is captured before persisting, because the returned
        // clone's list is rebuilt from it at the end of the method.
        final List<RequestEntity> targetEntities = request.getTargetEntities();
        
        final List<List<RequestEntityAttribute>> entAttributes= new ArrayList<List<RequestEntityAttribute>>();
        
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // 3: run in a new transaction
        txManager.setPropagationBehavior(3);
  
        // First new transaction: registers the request, stamps its creation date and flushes the
        // insert, so that the key assigned on insert can be read once execute returns.
        Request requestClone = txManager.execute(new OIMTransactionCallback<Request>() {
            @Override public Request process(TransactionStatus txStatus) throws Throwable {
            if(targetEntities !=null){
            	for(RequestEntity reqEnt : targetEntities){
            		entAttributes.add(reqEnt.getEntityData());
            	}
            }	
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);

                    // registerObject returns the working clone; only changes made on that clone
                    // are tracked, so the creation date is set on it and not on the caller's
                    // object.
                    BasicRequest requestClone = (BasicRequest) work.registerObject(request);
                    requestClone.setCreationDate(new Date(System.currentTimeMillis()));

                    // writeChanges sends the SQL inside the running transaction without committing
                    // the unit of work; the commit belongs to the transaction manager when the
                    // callback returns normally.
                    work.writeChanges();

                    return requestClone;
                } catch (Exception e) {
                    // Marking rollback-only undoes the insert of this new transaction; the cause
                    // is kept inside the RequestServiceException IAM-2050200 thrown to the caller.
                    txStatus.setRollbackOnly();
                    RequestServiceException requestServiceException;
                    
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
                    Serializable[] params = { e };
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                    String errorCode = "IAM-2050200";
                    requestServiceException = new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode),
                            null, e);
                    
                    throw requestServiceException;
                }
            }
        });

        // Read only after the first transaction has completed, so it is the key written for the
        // new row.
        long requestKey = requestClone.getRequestKey();
        
        if(request.getRequestID() == null) { // Set the default requestID to request key only if no request Id is explicitly specified.
            // A second new transaction, run only when the caller gave no request ID, writes the ID
            // as the decimal text of the key; for example key 1042 gives request ID "1042".
            txManager.setPropagationBehavior(3);
            
            requestClone = txManager.execute(
                    new OIMTransactionCallback<Request>() {
                        @Override public Request process(TransactionStatus txStatus) throws Throwable {
                        try {
                            Session session = Platform.getToplinkSession();
                            UnitOfWork work =  getUnitOfWork(session);
                            
                            work =  getUnitOfWork(session);
                            // The caller's original request object is registered again in the unit
                            // of work of this second transaction, and the clone returned here
                            // replaces the one from the first transaction.
                            BasicRequest requestClone = (BasicRequest) work.registerObject(request);
                            requestClone.setRequestID(String.valueOf(requestKey));
                            work.writeChanges();

                            return requestClone;
                        } catch (Exception e) {
                            txStatus.setRollbackOnly();
                            Serializable[] params = { requestKey };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050201",params);
                            params = new Serializable[] { e };
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                            
                            params = new Serializable[] { requestKey };
                            String errorCode = "IAM-2050201";
                            RequestServiceException requestServiceException = 
                                new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                            // A failure here leaves the row from the first transaction in place,
                            // since that transaction already completed; only the ID update is
                            // rolled back.
                            throw requestServiceException;
                        }
                        }
                });
        }
        
        // The clone's target entities are replaced by fresh copies built from the caller's
        // entities, so the returned request carries masked flags, MLS maps, multi-valued data and
        // child attributes; a null or empty list leaves the clone's entities as they came back.
        if ((targetEntities != null) && (targetEntities.size() > 0)) {
        	requestClone.setTargetEntities(new ArrayList<RequestEntity>());
        	for(RequestEntity ent : targetEntities){
        		populateTargetEntitiesWithMLSMaps(requestClone, ent);
        	}
        }
        return requestClone;
    }

    /**
     * Builds a detached copy of one entity and its attribute tree (attributes plus one level of
     * children) and appends it to the clone's target-entity list, with every copy pointing back to
     * the clone or its new parent so the object graph stays consistent.
     */
    private void populateTargetEntitiesWithMLSMaps(Request requestClone,
			RequestEntity entity) {
    	RequestEntity cloneEntity = new RequestEntity();
		cloneEntity.setEntitySubType(entity.getEntitySubType());
		cloneEntity.setEntityType(entity.getEntityType());
		cloneEntity.setOperation(entity.getOperation());
		cloneEntity.setEntityKey(entity.getEntityKey());
		cloneEntity.setRequest((BasicRequest) requestClone);
		
		// The entity's attribute list must be non-null, because the loop below iterates it
		// directly.
		List<RequestEntityAttribute> attributes = entity.getEntityData();
		List<RequestEntityAttribute> copiedAttributes= new ArrayList<RequestEntityAttribute>();
		for(RequestEntityAttribute attribute:attributes){
			 RequestEntityAttribute newAttribute = new RequestEntityAttribute(attribute.getName(), attribute.getValue(), attribute.getType());
			 // Values and action are copied only for multi-valued attributes; single-valued ones
			 // get their value from the constructor.
			 if(attribute.isMultiValued()){
				 newAttribute.setMultiValued(attribute.isMultiValued());
				 newAttribute.setValues(attribute.getValues());
				 newAttribute.setAction(attribute.getAction());
				 
			 }
			 newAttribute.setEntity(cloneEntity);
			 newAttribute.setMasked(attribute.isMasked());
			 // The MLS default value and map are copied only when the attribute is flagged MLS, so
			 // non-MLS copies keep their constructor defaults.
			 if(attribute.isMLS()){
				 newAttribute.setMLS(true);
				 newAttribute.setDefaultMLSValue(attribute.getDefaultMLSValue());
				 newAttribute.setMlsMap(attribute.getMlsMap());
			 }
			 // Child rows are copied only one level deep; each child points to the new parent
			 // attribute rather than to the entity, and any grandchildren are not copied.
			 if(attribute.hasChild()){
				 newAttribute.setHasChild(true);
				 // Action and row key are copied for parent attributes so the child rows can be
				 // matched to the right row later.
				 newAttribute.setAction(attribute.getAction());
				 newAttribute.setRowKey(attribute.getRowKey());
				 List<RequestEntityAttribute> childAttributes = attribute.getChildAttributes();
				 List<RequestEntityAttribute> newChildAttributes = new ArrayList<RequestEntityAttribute>();
				 for(RequestEntityAttribute childAttribute : childAttributes){
					 RequestEntityAttribute newChildAttribute = new RequestEntityAttribute(childAttribute.getName(), childAttribute.getValue(), childAttribute.getType());
					 newChildAttribute.setParentAttribute(newAttribute);
					 newChildAttribute.setMasked(childAttribute.isMasked());
					 if(childAttribute.isMLS()){
						 newChildAttribute.setMLS(true);
						 newChildAttribute.setDefaultMLSValue(childAttribute.getDefaultMLSValue());
						 newChildAttribute.setMlsMap(childAttribute.getMlsMap());
					 }
					 newChildAttributes.add(newChildAttribute);
				 }
				 newAttribute.setChildAttributes(newChildAttributes);
			 }
			 copiedAttributes.add(newAttribute);
		}
		cloneEntity.setEntityData(copiedAttributes);
		requestClone.getTargetEntities().add(cloneEntity);
	}

	/**
     * Updates the stage of a request in the database.
     * @param reqKey key of the request which needs to be updated
     * @param stage a value of the stage which needs to be set
     */
    public void updateRequestStageAndStatus(long reqKey, final String stage) throws RequestServiceException {
        // Passes the stage name as the status as well, so both columns end up holding the same
        // text.
        updateRequestStageAndStatus(reqKey, stage, stage);
    }
    
     /**
     * Updates the stage and status of a request in the database.
     * @param reqKey key of the request which needs to be updated
     * @param stage a value of the stage which needs to be set
     * @param status a value of the status which needs to be set
     */
    public void updateRequestStageAndStatus(long reqKey, final String stage, final String status) throws RequestServiceException {
        // New transaction per call; the request is read through the unit of work so that the
        // stage, status and end-date changes are tracked and written by writeChanges.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        txManager.execute(
            new OIMTransactionCallbackWithoutResult() {
                @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  // When no request has this key the result is null and the setter below throws,
                  // which the catch turns into IAM-2050202 and a rollback.
                  BasicRequest request =(BasicRequest) work.readObject(BasicRequest.class,expression);
                  
                  expression = builder.get("stageName").equal(stage);
                  // The stage row is read through the session rather than the unit of work, since
                  // it is only looked up for its key and never changed.
                  RequestStage requestStage =(RequestStage) session.readObject(RequestStage.class,expression);
                  // A stage name with no matching row falls back to stage key 1.
                  long stageKey = 1;
                  if(requestStage !=null){
                       stageKey = requestStage.getStageKey();
                  }    
                  request.setRequestStage(stageKey);

                  request.setRequestStatus(status);
                  
                  // The end date is stamped only for the stage names "Request Withdrawn" and
                  // "Request Closed"; every other stage leaves it as it was.
                  if ((stage.equals("Request Withdrawn") ||
                      (stage.equals("Request Closed")))) {
                      request.setEndDate(new Date(System.currentTimeMillis()));
                  }
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050202",params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050202";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode,params), params, e);
                  throw requestServiceException;
                }
              }
        });
    }
    
    /**
     * Updates the status of a request in the database.
     * @param reqKey key of the request which needs to be updated
     * @param status the new status of the request
     */
    public void updateRequestStatus(final Long reqKey, final String status) throws RequestServiceException {
        // Same read-modify-flush pattern as the stage update, but only the status text changes; a
        // missing request ends in IAM-2050137.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        txManager.execute(
            new OIMTransactionCallbackWithoutResult() {
                @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request =(BasicRequest) work.readObject(BasicRequest.class,expression);
                  
                  request.setRequestStatus(status);
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050137",params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050137";
                  throw new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode,params), params, e);
                }
              }
        });
    }
    
    /**
     * Returns a RequestModel corresponding to a given request model name.
     * @param modelName name of the RequestModel
     * @return a RequestModel for the name passed
     */
    public RequestModel getRequestModel(String modelName) throws RequestServiceException {
        //Get the Request model from the Cache. If its found in the cache return it else cache it.
        
        Cache cache = Cache.getInstance();
        
        // Models are cached under their plain name, so a hit skips the MDS scan entirely.
        RequestModel reqModel = (RequestModel) cache.getFromCache(modelName);
        
        // On a cache miss every request-model document in MDS is opened and its name attribute
        // compared, until one matches.
        if(reqModel == null){
        
            MDSInstance mdsInstance = Platform.getMDSInstance();
            // A fresh READ_COMMITTED session is opened for this lookup and used only to fetch the
            // matched documents.
            MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
    
            // Matches documents containing a request-model element in the request schema
            // namespace.
            QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");
    
            ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);
    
            // Name condition over the root folder with the "%" wildcard, so documents anywhere in
            // the store are considered.
            NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
    
            Condition condition = filecondition.and(elementcondition);
    
            DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
            Iterator<DocumentResult> results = docQuery.execute();
            
            // The schema is resolved once before the loop; it may be null if it could not be
            // loaded, in which case unmarshalling runs without validation.
            Schema schema = getXSDSchema("RequestModel.xsd");
            while (results.hasNext()) {
                DocumentResult er = results.next();
                MOReference moref = er.getMOName().getMDSReference().getMOReference();
                
                MetadataObject mobj = null;
                try {
                    mobj = sess.getMetadataObject(moref);
                    
                    Document doc = mobj.getDocument();
                    
                    // Only the first request-model element of each document is inspected.
                    Element et = (Element)doc.getElementsByTagName("request-model").item(0);
    
                    // The comparison is exact and case-sensitive; the first document whose name
                    // matches is unmarshalled, cached and returned, and the rest are not read.
                    if(et.getAttribute("name").equals(modelName)) {
                        
                        if(modelJAXBContext == null){
                            modelJAXBContext = JAXBContext.newInstance(JAXB_REQ_MODEL_PACKAGE);
                        }
                        // A new Unmarshaller is created per use from the shared context.
                        Unmarshaller unmarshaller = modelJAXBContext.createUnmarshaller();
                        if (schema !=null) {
                            unmarshaller.setSchema(schema);
                        } else {
                            Object[] params = {"RequestModel.xsd",modelName};
                            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050100", params);
                        }
                        // Unmarshalling a DOM element of this type yields a JAXBElement wrapper;
                        // the RequestModel is its value.
                        JAXBElement<RequestModel> jxbEleme = (JAXBElement<RequestModel>)unmarshaller.unmarshal(doc.getDocumentElement());
    
                        reqModel = jxbEleme.getValue();
                        
                        // Cached so later calls for the same name skip MDS.
                        cache.putInCache(modelName, reqModel, "MetaData", "Request.ModleData");
                       
                        return reqModel;
                    }
                } catch(JAXBException e){
                    Serializable[] params={modelName,e.getMessage()};
                    RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050011",params);
                    String ERROR_CODE="IAM-2050011";
                    params=new Serializable[]{modelName,e.getLocalizedMessage()};
                    RequestServiceException requestServiceException=new RequestServiceException(ERROR_CODE,LRB.DEFAULT.getString(ERROR_CODE,params),params,e);
                    throw requestServiceException;
                } catch (MetadataNotFoundException mdnfe) {
                    Serializable[] params = { modelName, mdnfe.getMessage() };
                    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011", params);
                    String ERROR_CODE = "IAM-2050011";
                    params = new Serializable[] { modelName, mdnfe.getLocalizedMessage() };
                    // This branch builds the exception from the localized message and cause only,
                    // with no separate error code or parameters.
                    RequestServiceException requestServiceException =
                        new RequestServiceException(LRB.DEFAULT.getString(ERROR_CODE, params), mdnfe);
                    throw requestServiceException;
                }
            }
        }
        
        // If no document matched, null is returned and nothing is cached, so the next call for
        // that name scans MDS again.
        return reqModel;
    }
  
    /**
     * Returns the XSD schema for a given XSD file name
     * @param XSDfilename name of the XSD file
     * @return Schema corresponding to the XSD filename
     */
    public Schema getXSDSchema(String XSDfilename){
       
        // Schemas are cached by file name, so each XSD is parsed at most once while its cache
        // entry lives.
        Cache cache = Cache.getInstance();
        Schema schema = (Schema) cache.getFromCache(XSDfilename);
        if(schema != null)
            return schema;
        
        try {
            // Factory for W3C XML Schema documents.
            SchemaFactory schemaFactory =  SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            ClassLoader classLoader = this.getClass().getClassLoader();
            // XSDs are loaded from the classpath under oracle/iam/request/schema/, relative to
            // this class's loader.
            URL urlSchema = classLoader.getResource("oracle/iam/request/schema/" + XSDfilename);

            schema = schemaFactory.newSchema(urlSchema);
            
            // Only a successfully built schema is cached.
            if (schema != null) {
                cache.putInCache(XSDfilename, schema, "MetaData", "Request.Schemas");
            }

        } catch (SAXException e) {
        	RequestLogger.LOGGER.log(Level.WARNING,"Exception :",e);
        }
        return schema;
    }
    
    /**
     * Returns a combined RequestDataSet for the given requestModel name and entity type. It reads 
     * the info related to requestModel and entity type from the <code>RequestModel</code> object to 
     * do this.
     * 
     * @param requestModel name of the request model for which data set needs to be retrieved. This is the 
     *        same name specified by the <code>name</code> attribute of <code>request-model</code> element.
     * @param entityType a type of target entity in the request payload. Its applicable only to requests 
     *        for generic entities.
     * @return combined <code>RequestDataSet</code> corresponding to the given request model name and entity type.
     */
    //getRequestDataSet methods return the combined request dataset without checking for permission.
    public RequestDataSet getRequestDataSet(String requestModel, String entityType) throws RequestServiceException {

      
        // Both names are resolved through the request model; the common name is null when the
        // model has no common dataset ref.
        String commonDataSetName = getRequestDataSetName(requestModel, entityType,true);
        String dataSetName      = getRequestDataSetName(requestModel, entityType,false);
        
        RequestDataSet requestDataSet =null;
        Cache cache = Cache.getInstance();
        
        // Cases: only the common name usable (specific name null or empty) returns the common set;
        // only the specific name (common null) returns that set; neither returns an empty
        // RequestDataSet; both fall through to the merge below.
        if ( ((dataSetName  != null) && (!dataSetName.equals(""))) ||
               (commonDataSetName  != null) ){        
            if ((dataSetName  == null) ||
                 (dataSetName.equals("")) ){ 
                // A cached set is returned as a deep copy, so callers can change the result
                // without touching the cached object.
                requestDataSet = (RequestDataSet) cache.getFromCache(commonDataSetName);
                if(requestDataSet!=null){
                    return cloneOfRequestDataSet(requestDataSet);
                }
                requestDataSet = getRequestDataSetFromMDS(commonDataSetName); 
                return cloneOfRequestDataSet(requestDataSet); 
            }else if (commonDataSetName == null){
                requestDataSet = (RequestDataSet) cache.getFromCache(dataSetName);
                if(requestDataSet!=null){
                    return cloneOfRequestDataSet(requestDataSet);
                }
                requestDataSet = getRequestDataSetFromMDS(dataSetName);              
                return cloneOfRequestDataSet(requestDataSet);
            }
        }else 
            return new RequestDataSet();
                // Reached only when both a non-empty specific name and a common name exist.
                RequestDataSet requestCommonDataSet=null;
                // A cache hit under the specific name is returned as is, without the merge step
                // below.
                requestDataSet = (RequestDataSet) cache.getFromCache(dataSetName);
                if(requestDataSet!=null){
                    return cloneOfRequestDataSet(requestDataSet);
                }
                // If no MDS document has this name, an empty RequestDataSet comes back, and the
                // common attributes are merged into that.
                requestDataSet = getRequestDataSetFromMDS(dataSetName); 
                requestCommonDataSet  = (RequestDataSet) cache.getFromCache(commonDataSetName);
                
                if(requestCommonDataSet == null)
                    requestCommonDataSet = getRequestDataSetFromMDS(commonDataSetName);
                
                // Common attributes and references are appended after the specific ones, with no
                // check for duplicate names; specific [a, b] and common [c] give [a, b, c].
                if(requestCommonDataSet != null ){
                    List<Attribute> commonAttrs = requestCommonDataSet.getAttribute();
                    List<AttributeReference> commonAttributeRefs = requestCommonDataSet.getAttributeReference();
                    
                    List<Attribute> datasetAttrs = requestDataSet.getAttribute();
                    List<AttributeReference> datasetAttributeRefs = requestDataSet.getAttributeReference();
                    
                    // Appending happens only when the target list exists and the common list has
                    // entries.
                    if(commonAttrs!=null && commonAttrs.size()>0 && datasetAttrs!=null){
                        datasetAttrs.addAll(commonAttrs);
                    }
                    if(commonAttributeRefs!=null && commonAttributeRefs.size()>0 && datasetAttributeRefs!=null){
                        datasetAttributeRefs.addAll(commonAttributeRefs);
                    }
                }
        // The merged set is returned as a deep copy.
        return cloneOfRequestDataSet(requestDataSet);
    }
    
    
    /**
     * Returns commmon dataset for a resource
     * @param requestModel 
     * @return resource specific common dataset
     * @throws RequestServiceException
     */
    public RequestDataSet getResourceCommonDataSet(String requestModel) throws RequestServiceException {
       
           
           // Looks up only the common dataset ref of the model (no entity type) and returns it,
           // from cache or MDS, as a deep copy; a model with no common ref gives an empty set.
           String commonDataSetName = getRequestDataSetName(requestModel, null,true);
           RequestDataSet requestDataSet =null;
           Cache cache = Cache.getInstance();
           if (commonDataSetName  != null){
                   requestDataSet = (RequestDataSet) cache.getFromCache(commonDataSetName);
                   if(requestDataSet!=null){
                       return cloneOfRequestDataSet(requestDataSet);
                   }
                   requestDataSet = getRequestDataSetFromMDS(commonDataSetName); 
                   return cloneOfRequestDataSet(requestDataSet); 
               }else 
                   return new RequestDataSet(); 
       }
    
    
    /**
     * Makes a deep copy by a Java serialization round trip through a byte array, so the data set
     * and everything it holds must be Serializable; any other object fails with an IOException
     * reported as IAM-2050038.
     */
    private RequestDataSet cloneOfRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException{
        //Create deep copy of the request data set.
        RequestDataSet deserializedRequestDS = null;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(buf);

            objectOutputStream.writeObject(requestDataSet);
            // The output stream is closed before reading the buffer, so all block data has been
            // flushed into it.
            objectOutputStream.close();

            ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(buf.toByteArray()));
            // A null input is written and read back as null.
            deserializedRequestDS = (RequestDataSet)objectInputStream.readObject();

            objectInputStream.close();
        } catch (IOException e) {
        	RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050038",e.getMessage());
        	String errorCode = "IAM-2050038";
        	Serializable[] params = { e.getLocalizedMessage() };
        	RequestServiceException requestServiceException =
        		new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params),params, e);
        	throw requestServiceException;
        } catch (ClassNotFoundException e) {
        	RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050038",e.getMessage());
        	Serializable[] params = { e.getLocalizedMessage() };
        	String errorCode = "IAM-2050038";
        	RequestServiceException requestServiceException =
        		new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params),params, e);
        	throw requestServiceException;
        }
        return deserializedRequestDS;
    }

    /**
     * Returns a request data set name for the given operation type 
     * and entity type.
     * @param requestModel name of the request model
     * @param entityType type of target entity for which 
     *        request operation to be performed
     * @param common whether the common data set name is requested
     * @return a request data set name corresponding to the request 
     *         operation for the given request model and entity type
     * @see RequestDataSet
     */
    public String getRequestDataSetName(String requestModel, String entityType, boolean common) throws RequestServiceException {
        
        // The model is loaded through getRequestModel, usually from cache; the code below uses it
        // without a null check, so the model must exist.
        RequestModel model = getRequestModel(requestModel);
        
        String dataSetName = null;
        // The specific name comes from the submission's dataset ref if there is one, otherwise
        // from a named plugin; when the submission sets neither, the name stays null.
        if(!common){
            if(model.getSubmission() != null && 
               ((model.getSubmission().getDatasetRef() != null) ||
                 model.getSubmission().getDatasetNamePlugin() != null)){ 
                dataSetName = model.getSubmission().getDatasetRef();
                
                if (dataSetName != null)
                {
                    // The placeholder counts only when found after position 0; a ref that starts
                    // with it gives index 0 and is left unchanged.
                    int index = dataSetName.indexOf(ENTITY_NAME);
                    if (model.isGenericEntity()) {
                        if(index > 0) {
                            // A generic-entity model with a placeholder needs an entity type;
                            // without one IAM-2050028 is thrown.
                            if (entityType == null) {
                                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050028", requestModel);
                                throw new RequestServiceException("IAM-2050028",
                                                                  LRB.DEFAULT.getString("IAM-2050028",
                                                                                        requestModel),
                                                                  new Serializable[] { requestModel });
                            }
                            // Only the first occurrence is replaced; for example
                            // "Prov${entity-name}DS" with entity type "Role" gives "ProvRoleDS".
                            dataSetName = dataSetName.substring(0,index) + entityType + dataSetName.substring(index+ENTITY_NAME.length(),dataSetName.length());
                        }
                    } else {
                        // A model that is not generic must not contain the placeholder; if it
                        // does, IAM-2050029 is thrown.
                        if (index > 0) {
                            
                            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050029", requestModel);
                            throw new RequestServiceException("IAM-2050029",
                                                              LRB.DEFAULT.getString("IAM-2050029",
                                                                                    requestModel),
                                                              new Serializable[] { requestModel });
                        }
                    }
                } else {
                    String datasetNameProvider = model.getSubmission().getDatasetNamePlugin();
                    
                    try
                    {
                        // The plugin is looked up by the provider interface name and the plugin
                        // name given in the model.
                        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
                        RequestDatasetNameProvider datasetProvider = 
                            (RequestDatasetNameProvider)pluginRegistry.getPluginInstance(RequestDatasetNameProvider.class.getName(),
                                                                                         datasetNameProvider);
                        // No registered plugin instance leaves the name null, which
                        // getRequestDataSet treats like no specific set.
                        if (datasetProvider != null)
                        {
                            dataSetName = datasetProvider.getRequestDatasetName(requestModel, entityType);
                        }
                    }
                    catch (PluginException e)
                    {
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050138",datasetNameProvider);
                        throw new RequestServiceException("IAM-2050138",
                                                          LRB.DEFAULT.getString("IAM-2050138",
                                                                                datasetNameProvider),
                                                          new Serializable[] { datasetNameProvider }, e);
                    }
                }
            } 
        }else{
            // For the common name only the common dataset ref counts; when it is missing null is
            // returned.
            if(model.getSubmission() != null &&model.getSubmission().getCommonDatasetRef() != null){  
                dataSetName = model.getSubmission().getCommonDatasetRef();  
            }else
                return null;
        }
        return dataSetName;
    }
    

    /**
     * Name-based variant: finds the document reference by name and loads it with an empty cache
     * prefix, so the set is cached under its plain name.
     */
    private RequestDataSet getRequestDataSetFromMDS(String dataSetName) throws RequestServiceException {

        MOReference moref = getRequestDataSetMOReference(dataSetName);
        RequestDataSet requestDataSet = getRequestDataSetFromMDS(moref, dataSetName, "");    //no cache prefix
        return requestDataSet;
    }

    /**
    * Returns the request data set referenced by the given meta data object.
    * @param moref is the reference to the meta data object
    * @param dataSetName is the name of the dataset to be returned
    * @param cachePrefix is the prefix to cache the dataset
    * @return a request data set corresponding to the name passed.
    * @see MOReference, RequestDataSet
    */
    public RequestDataSet getRequestDataSetFromMDS(MOReference moref, String dataSetName, String cachePrefix)
    throws RequestServiceException {
    
    // Loads the document behind moref, unmarshals it (validating when the schema is available) and
    // caches it under cachePrefix plus name; a null moref gives an empty, uncached RequestDataSet.
    Cache cache = Cache.getInstance();
    
    RequestDataSet requestDataSet = null;
    
    MetadataObject mobj = null;
    
    if(moref != null) {
    
        MDSInstance mdsInstance = Platform.getMDSInstance();
        // A fresh READ_COMMITTED session is opened for each load.
        MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        Schema schema = getXSDSchema("RequestDataSet.xsd");
        try {
            // A reference that no longer resolves to a document is reported as IAM-2050030 with
            // the data-set name.
            mobj = sess.getMetadataObject(moref);
        } catch (MetadataNotFoundException e) {
            Serializable[] params = { String.valueOf(dataSetName), e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050030", params);
            String errorCode = "IAM-2050030";
            params = new Serializable[] { String.valueOf(dataSetName), e.getLocalizedMessage() };
            RequestServiceException requestServiceException =
                new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
            throw requestServiceException;
        }
    
        Document modelXML = mobj.getDocument();
    
        try {
    
            if(datasetJAXBContext == null){
                datasetJAXBContext = JAXBContext.newInstance(JAXB_REQ_DATASET_PACKAGE);
            }
            
           Unmarshaller unmarshaller = datasetJAXBContext.createUnmarshaller();
           if (schema !=null) {
               unmarshaller.setSchema(schema);
           } else {
               // Log message saying dataset is not validated as schema was null
               Object[] params ={"RequestDataSet.xsd", String.valueOf(dataSetName)};
              RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050101",params);
           }
            // Cast directly to RequestDataSet, unlike the model path, which unwraps a JAXBElement.
            requestDataSet = (RequestDataSet)unmarshaller.unmarshal(modelXML.getDocumentElement());
             
            // Cache key is prefix plus name; with prefix "" and name "X" the key is "X".
            // deleteRequestDataSet flushes both the prefixed and the plain key.
            cache.putInCache(cachePrefix+dataSetName, requestDataSet, "MetaData", "Request.DataSet");

        } catch (JAXBException e) {
            String errorMessage = null;
             // Message choice: the exception's own message; if that is null, the linked
             // SAXParseException's message, which carries the validation detail; otherwise the
             // cause's text.
             if(e.getMessage() == null){
                 if (e.getLinkedException() != null && e.getLinkedException() instanceof SAXParseException){
                     errorMessage = e.getLinkedException().getMessage();
                     } else 
                 errorMessage = e.getCause().toString();
              } else errorMessage = e.getMessage();

            
            
            Serializable[] params = { String.valueOf(dataSetName), errorMessage};
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050031", params);
            String errorCode = "IAM-2050031";
            RequestServiceException requestServiceException =
                new RequestServiceException(errorCode, LRB.DEFAULT.getString("IAM-2050031", params),
                                            params, e);
            throw requestServiceException;
        }

    } else {
        //data set not found
        RequestLogger.LOGGER.log(Level.INFO, "IAM-2050032", dataSetName);
        return new RequestDataSet();
    }
    return requestDataSet;
    }

  /**
   * Returns the operation stage for a request operation. Operation stage values are used to show the progress 
   * of the request operation on the progress report screen. 
   * 
   * @param reqId id of the request for which operation stage needs to be retrieved.
   * @return operation stage e.g. Approval Needed, Approval Needed for Provisioning etc. 
   * @see BasicRequest
   */   
   public String getRequestStageById(String reqId)  throws RequestServiceException{
      // Reads through the shared session, so the result may come from the session cache.
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();

      Expression expression = builder.get("reqID").equal(reqId);
      // A request ID with no row leaves request null, and the next call throws
      // NullPointerException rather than a RequestServiceException.
      BasicRequest request = (BasicRequest)session.readObject(BasicRequest.class,expression);

      long stageKey = request.getRequestStage();
      expression =  builder.get("stageKey").equal(stageKey);
      RequestStage requestStage = (RequestStage)session.readObject(RequestStage.class,expression);
      // Text returned when the stored stage key matches no stage row.
      String stage = "Operation Initiated";
      if(requestStage != null){
        stage = requestStage.getStageName();
      }   
			 
      return stage;
    } 


    /**
     * Returns the operation stage for a request operation. Operation stage values are used to show the 
     * progress of the request operation on the progress report screen. 
     *      
     * @param reqKey key of the request for which operation stage needs to be retrieved.
     * @return an operation stage e.g. Approval Needed, Approval Needed for Provisioning etc.
     */   
    
    public String getRequestStageByKey(long reqKey)  throws RequestServiceException{
        // Same lookup as getRequestStageById, keyed by request key instead of request ID.
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();

        Expression expression = builder.get("reqKey").equal(reqKey);
        BasicRequest request = (BasicRequest)session.readObject(BasicRequest.class,expression);

        long stageKey = request.getRequestStage();
        expression =  builder.get("stageKey").equal(stageKey);
        RequestStage requestStage = (RequestStage)session.readObject(RequestStage.class,expression);
        String stage = "Operation Initiated";
        if(requestStage != null){
          stage = requestStage.getStageName();
        }   
           
        return stage;
      } 

    /**
    * Adds the beneficiary to an existing request
    * @param reqKey request key of the request to which beneficiary needs to be added
    * @param beneficiary beneficiary information which needs to be persisted
    */
    public void insertBeneficiary(long reqKey,Beneficiary beneficiary) throws RequestServiceException{
        // getRequest throws IAM-2050113 if the key is unknown, so a beneficiary is never saved
        // without a parent; the parent is a read-only copy from readRequestObject.
        beneficiary.setRequest((BasicRequest)getRequest(reqKey));
        Session session = Platform.getToplinkSession();
    	// The unit of work is committed and released here directly, not through the transaction
    	// manager.
    	UnitOfWork work = getUnitOfWork(session);
    	work.registerObject(beneficiary);
        work.commit();
        work.release();
    }

    
    /**
    * Deletes the beneficiary from the request
    * @param reqKey request key of the request from which beneficiary needs to be removed
    * @param beneficiaryKey key of the beneficiary which needs to be removed
    */    
    public void deleteBeneficiary(long reqKey, String beneficiaryKey){
        Session session = Platform.getToplinkSession();
        UnitOfWork uow = getUnitOfWork(session);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression1 =  builder.get("request").get("reqKey").equal(reqKey);
        Expression expression2 =  builder.get("beneficiaryKey").equal(beneficiaryKey);
        // Matches on both the parent request key and the beneficiary key; if no row matches, the
        // commit runs with no change.
        Beneficiary beneficiary = (Beneficiary)uow.readObject(Beneficiary.class,expression1.and(expression2));
        if(beneficiary  != null){
            uow.deleteObject(beneficiary);
        }
        uow.commit();
        uow.release();
    }

    
    /**
     * Persists a RequestEntity object associated with this request
     * @param entity entity which needs to be persisted
     */   
    public void insertRequestedEntity(RequestEntity entity){
        Session session = Platform.getToplinkSession();
        UnitOfWork work = getUnitOfWork(session);
        // The entity is registered as given and must already reference its request.
        work.registerObject(entity);
        work.commit();
        work.release();
    }

    /**
     * Deletes an associated requested entity from the request
     * @param reqKey request key of the request from which entity needs to be removed
     * @param entity entity which needs to be removed
     * */    
    public void deleteRequestedEntity(long reqKey,RequestEntity entity){
        Session session = Platform.getToplinkSession();
        UnitOfWork uow = getUnitOfWork(session);
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression1 =  builder.get("request").get("reqKey").equal(reqKey);
        // A null subtype is matched with IS NULL, otherwise the subtype is compared ignoring case;
        // entity type is also compared ignoring case.
        Expression expression2 = entity.getEntitySubType() == null ? builder.get("entitySubType").isNull() :
            builder.get("entitySubType").equalsIgnoreCase(entity.getEntitySubType());
        Expression expression3 = builder.get("entityType").equalsIgnoreCase(entity.getEntityType());
        // readObject returns a single match, so only one row is deleted even if several fit the
        // filter.
        RequestEntity ent = (RequestEntity)uow.readObject(RequestEntity.class,expression1.and(expression2).and(expression3));
        if(ent  != null){
            uow.deleteObject(ent);
        }
        uow.commit();
        uow.release();
    }

    
    
    /**
     * Returns a persisted copy of the request object, for the given request key
     * @param reqKey request key of the request which needs to be fetched
     * @return a BasicRequest corresponding to the passed request key
     */
    public Request getRequest(long reqKey)  throws RequestServiceException{
        
        // Read-only and outside the cache (see readRequestObject); a missing key raises
        // IAM-2050113. The result is not registered, so changes to it are not tracked.
        Request request = readRequestObject(new ExpressionBuilder().get("reqKey").equal(reqKey));
        
        if(request != null){    
        	return (BasicRequest)request;
        } else {
        	Serializable[] params = { reqKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050113", params);
            throw new RequestServiceException("IAM-2050113", LRB.DEFAULT.getString("IAM-2050113", params), params);
        }
    }

    
    /**
     * Returns a persisted copy of the request object, for the given request id
     * @param reqId request Id of the request which needs to be fetched
     * @return a BasicRequest corresponding to the passed request id
     */
    public Request getRequest(String reqId) throws RequestServiceException {

        // Same as the key overload but by request ID; a missing ID raises IAM-2050076.
        Request request = readRequestObject(new ExpressionBuilder().get("reqID").equal(reqId));

        if (request != null) {
            return (BasicRequest)request;
        } else {
            Serializable[] params = { reqId };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050076", params);
            throw new RequestServiceException("IAM-2050076", LRB.DEFAULT.getString("IAM-2050076", params), params);
        }
    }


    private Request readRequestObject(Expression selectionCriteria) throws RequestServiceException {
      Session session = Platform.getToplinkSession();
      ReadObjectQuery readRequestQuery = new ReadObjectQuery(BasicRequest.class, selectionCriteria);
      // A read-only result is not registered for change tracking.
      readRequestQuery.setIsReadOnly(true);
      // Together with the next line this forces a fresh database read on each call.
      readRequestQuery.dontMaintainCache(); //Do not use the session cache to retrieve or store objects for this query.
      readRequestQuery.doNotCacheQueryResults(); //If query cache is used, do not cache the query results.
      BasicRequest request = (BasicRequest)session.executeQuery(readRequestQuery);
      return request;
    }

    // Reads the request in the current unit of work and returns it
    public Request getRequestClone(String reqId) throws RequestServiceException {
      // Reads within the active unit of work, so the returned object is a working clone whose
      // changes the unit tracks; an unknown ID raises IAM-2050076.
      Session session = Platform.getToplinkSession();
      UnitOfWork uow = getUnitOfWork(session);

      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression =  builder.get("reqID").equal(reqId);
      Request request = (BasicRequest)uow.readObject(BasicRequest.class,expression);
      if(request == null) {
        Serializable[] params = { reqId };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050076",params);
        throw new RequestServiceException("IAM-2050076",LRB.DEFAULT.getString("IAM-2050076",params),params);
      }
      // The unit of work is committed before the clone is returned.
      uow.commit();
      return request;
    }  
    
    /**
     * Reads the request by key in a new transaction's unit of work and returns the working clone;
     * an unknown key returns null instead of throwing.
     */
    public Request getRequestCloneWithTxn(final Long reqKey) throws RequestServiceException {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);

        return txManager.execute(
            new OIMTransactionCallback<Request>() {
                @Override public Request process(TransactionStatus txStatus) throws Throwable {
                    BasicRequest request = null;

                    try {
                        Session session = Platform.getToplinkSession();
                        ExpressionBuilder builder = new ExpressionBuilder();
                        Expression expression = builder.get("reqKey").equal(reqKey);
                        UnitOfWork work = getUnitOfWork(session);
                        request = (BasicRequest) work.readObject(BasicRequest.class, expression);
                        // Flushes within the new transaction; the read itself makes no change.
                        work.writeChanges();
                    } catch (Exception e) {
                        txStatus.setRollbackOnly();
                        
                        Serializable[] params = { reqKey };
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050113", params);
                        params = new Serializable[] { e };
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                        
                        params = new Serializable[] { reqKey };
                        String errorCode = "IAM-2050113";
                        RequestServiceException requestServiceException = 
                            new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                        throw requestServiceException;
                    }

                    return request;
                }
            }
        );
    }
    
    /**
     * Same as the key overload but by request ID; an unknown ID returns null.
     */
    public Request getRequestCloneWithTxn(final String reqId) throws RequestServiceException {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);

        return txManager.execute(
            new OIMTransactionCallback<Request>() {
                @Override public Request process(TransactionStatus txStatus) throws Throwable {
                    BasicRequest request = null;

                    try {
                        Session session = Platform.getToplinkSession();
                        ExpressionBuilder builder = new ExpressionBuilder();
                        Expression expression = builder.get("reqID").equal(reqId);
                        UnitOfWork work = getUnitOfWork(session);
                        request = (BasicRequest) work.readObject(BasicRequest.class, expression);
                        work.writeChanges();
                    } catch (Exception e) {
                        txStatus.setRollbackOnly();
                        
                        Serializable[] params = { reqId };
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050076", params);
                        params = new Serializable[] { e };
                        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                        
                        params = new Serializable[] { reqId };
                        String errorCode = "IAM-2050076";
                        RequestServiceException requestServiceException = 
                            new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                        throw requestServiceException;
                    }

                    return request;
                }
            }
        );
    }
    
    /**
     * Commits the unit of work the caller already filled through the UpdatableRequest, inside a
     * transaction for which no propagation is set here, then reloads the request so the session
     * reflects the committed rows.
     */
    public void updateRequest(final UpdatableRequest request)
      throws RequestServiceException {      
      final BasicRequest req = request.getRequest();
      OIMTransactionManager txMgr = Platform.getOIMTransactionManager();
      
      txMgr.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
              try {
                UnitOfWork work = request.getUow();
                
                request.getTxnStatus();
                work.commit();
                // Reloads the request and its entities, beneficiaries and attributes from the
                // database after the commit.
                refreshSession(req);
              } catch (Exception e) {
                txStatus.setRollbackOnly();
                Serializable[] params = { req.getRequestID() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050211", params);
                params = new Serializable[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                
                params = new Serializable[] { req.getRequestID() };
                String errorCode = "IAM-2050203";
                RequestServiceException requestServiceException = 
                    new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                throw requestServiceException;
              }
            }
      });      
    } 

    /**
     * Takes a connection from the operational DataSource; the caller receives an open connection
     * and is responsible for closing it. SQL errors become IAM-2050003 carrying the driver's
     * message.
     */
    public static Connection getOPDbConnection() throws RequestServiceException {
        Connection con = null ;
        try {
        	DataSource opDs = Platform.getOperationalDS();
        	con = opDs.getConnection();
        } catch (SQLException sqle) {
        	Serializable[] params = { sqle.getLocalizedMessage() }; // use the message from the SQLException
        	String errorCode = "IAM-2050003";
        	RequestServiceException requestServiceException =
        	    new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, sqle); 
        	throw requestServiceException;
      	}
      return con;
    }
    
    /**
     * Updates the request with the orchestration process id of the request operation. Orchestration can 
     * be traced by this orchestrationId. 
     * @param reqKey request key of the request which needs to be updated.
     * @param orchProcessid the new orchestration processId of this request.
     */ 
    public void updateRequestOrchID(long reqKey, final long orchProcessid) throws RequestServiceException {
      // Same read-modify-flush pattern, storing the orchestration process id; a missing request
      // ends in IAM-2050203.
      OIMTransactionManager txManager = Platform.getOIMTransactionManager();
      txManager.setPropagationBehavior(3);
      txManager.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request = (BasicRequest) work.readObject(BasicRequest.class, 
                    expression);
                  request.setOrchID(orchProcessid);
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050203", params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                  
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050203";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                  throw requestServiceException;
                }
              }
      });
    }

    /**
     * Updates the request with the event id of the request operation.
     * @param reqKey request key of the request which needs to be updated.
     * @param eventId the event id of this request.
     */ 
    public void updateRequestEventID(long reqKey, final long eventId) throws RequestServiceException {
      // Same pattern, storing the event id; a missing request ends in IAM-2050205.
      OIMTransactionManager txManager = Platform.getOIMTransactionManager();
      txManager.setPropagationBehavior(3);
      
      txManager.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request = (BasicRequest)work.readObject(BasicRequest.class, expression);
                  request.setEventID(eventId);
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050205", params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                  
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050205";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                  throw requestServiceException;
                }
              }
      });
    }

    /**
     * Overload with no requester key, so the fallback for addition types below has nothing to use.
     */
    public long storeRequestHistory(long requestKey, RequestHistoryType reqH, final String modificationType)
      throws RequestServiceException {
      return storeRequestHistory(requestKey, null, reqH, modificationType);
    }

    /**
     * Marshals the history object to an XML string and stores it as a new RequestHistory row in
     * its own transaction, returning the row's history key.
     */
    public long storeRequestHistory(final long requestKey, final String requesterKey, final RequestHistoryType reqH,
            final String modificationType) throws RequestServiceException {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        Long result = txManager.execute(new OIMTransactionCallback<Long>() {
            @Override public Long process(TransactionStatus txStatus) throws Throwable {
                try {
                    StringWriter writer = new StringWriter();
                    // The context is built from the history class on first use and reused.
                    if (historyJAXBContext == null) {
                        historyJAXBContext = JAXBContext.newInstance(RequestHistoryType.class);
                    }

                    Marshaller m = historyJAXBContext.createMarshaller();
                    // The JAXBElement supplies the root element name request-history, with no
                    // namespace, for marshalling the type.
                    m.marshal(new JAXBElement(new QName("", "request-history"), RequestHistoryType.class, reqH), writer);
                    RequestHistory hist = new RequestHistory();
                    // The modifier is the logged-in user's key from the context.
                    String userKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

                    // With no user in context, only entity-addition and beneficiary-addition
                    // entries fall back to the requester key; other types are stored with a null
                    // modifier.
                    if ((userKey == null) &&
                        (RequestHistory.ENTITY_ADDITION_TYPE.equals(modificationType) ||
                            RequestHistory.BENEFICIARY_ADDITION_TYPE.equals(modificationType))) {
                        userKey = requesterKey;
                    }
                    
                    hist.setModifiedBy(userKey);
                    hist.setModifiedOn(new Timestamp(System.currentTimeMillis()));
                    hist.setModifications(writer.toString());
                    hist.setRequestKey(requestKey);
                    hist.setModificationType(modificationType);

                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);
                    RequestHistory requestHistClone = (RequestHistory) work.registerObject(hist);
                    work.writeChanges();
                    
                    // Read after writeChanges, once the insert has assigned the key.
                    return requestHistClone.getHistoryKey();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { String.valueOf(requestKey), e.getMessage() };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050037", params);
                  String errorCode = "IAM-2050037";
                  params = new Serializable[] { String.valueOf(requestKey), e.getLocalizedMessage() };
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                  throw requestServiceException;
                }
              }
        });
       
        return result;
    }
    
    /**
     * Updates the end date of the request with the date passed.
     * @param reqKey request key of the request which needs to be updated.
     * @param endDate the end date of this request operation.
     */ 
    public void updateRequestEndDate(long reqKey, final Date endDate) throws RequestServiceException {
      // Same pattern, storing the given end date, which may be null; a missing request ends in
      // IAM-2050206.
      OIMTransactionManager txManager = Platform.getOIMTransactionManager();
      txManager.setPropagationBehavior(3);
      
      txManager.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request =(BasicRequest)work.readObject(BasicRequest.class, expression);
                  request.setEndDate(endDate);
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050206", params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                  
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050206";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                  throw requestServiceException;
                }
              }
      });
    }
    
    public List<String> getModelNames() throws RequestServiceException{
        // Names without deprecated models, cached under requestModelNames.
        return getModelNames(Boolean.FALSE,REQUEST_MODEL_NAMES);
    }
    
    public List<String> getAllModelNames() throws RequestServiceException{
        // All names, deprecated included, cached under allRequestModelNames.
        return getModelNames(Boolean.TRUE,REQUEST_ALL_MODEL_NAMES);
    }
    
    /**
     * Returns a list of the names of the RequestModels in the system. Models marked as
     * <code>deprecated</code> are left out when <code>allRequestModel</code> is false.
     * The list is cached under the given cache name.
     * 
     * @param allRequestModel whether deprecated models are included
     * @param cacheName name under which the list is cached
     * @return list of request model names
     */
    public List<String> getModelNames(Boolean allRequestModel,String cacheName) throws RequestServiceException {

      // Get the model names from the Cache. If found in the cache return them else cache them.
      
      Cache cache = Cache.getInstance();
      
      // Cached per cacheName; a hit returns the cached list itself.
      List<String> modelNames = (List<String>) cache.getFromCache(cacheName);
      // On a miss the store is scanned once and the list, even an empty one, is cached.
      if(modelNames == null){
      modelNames = new ArrayList<String>();
      MDSInstance mdsInstance = Platform.getMDSInstance();
      MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

      QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");

      ElementCondition elementcondition = ConditionFactory.createElementCondition(tag);

      NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);

      Condition condition = filecondition.and(elementcondition);

      DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
      Iterator<DocumentResult> results = docQuery.execute();

      while (results.hasNext()) {
          DocumentResult er = results.next();
          MOReference moref = er.getMOName().getMDSReference().getMOReference();
          MetadataObject mobj = null;
          try {
              mobj = sess.getMetadataObject(moref);
              Document doc = mobj.getDocument();

              Element element = (Element)doc.getElementsByTagName("request-model").item(0);
              // Compared by reference with Boolean.FALSE; getModelNames() passes that constant.
              if (allRequestModel == Boolean.FALSE) {
                  // getAttribute returns an empty string when the attribute is absent, so models
                  // without a deprecated attribute are kept; only a case-insensitive "true" skips
                  // a model.
                  String isDeprecated = element.getAttribute("deprecated");
                  if (isDeprecated.equalsIgnoreCase("true")) {
                      continue;
                  } 
              }
              // Names are added in query-result order, and duplicates are kept.
              modelNames.add(element.getAttribute("name"));
            } catch (MetadataNotFoundException mdnfe) {
                Serializable[] params = { mdnfe.getMessage() };
                String errorCode = "IAM-2050011";
                RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050011",params);
                RequestServiceException requestServiceException =
                  new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, mdnfe);
                throw requestServiceException;
            }
      }
      cache.putInCache(cacheName, modelNames, "MetaData", "Request.ModleData");
      }
      return modelNames;
    }

     
    /**
     * Returns a list of all the request model names which match the criteria.
     * @param searchStr search string
     * @return list of request model names
     */
     public List<String> getModelNames(String searchStr) throws RequestServiceException {
         
         // A null or empty search string becomes "*", which matches every name.
         if (searchStr == null || searchStr.equals("")) {
             searchStr = "*";
         }

         // "*" is turned into the "%" wildcard; for example "Prov*" becomes "Prov%".
         searchStr = searchStr.replace('*', '%');

         List<String> modelNames = new ArrayList<String>();

         MDSInstance mdsInstance = Platform.getMDSInstance();
         MDSSession sess = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

         QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-model");
         QueryItem nameattr = new QueryItem("", "name");

         // This search is limited to documents under "/metadata", while the other model lookups
         // search from "/".
         NameCondition filecondition = ConditionFactory.createNameCondition("/metadata", "%", true);

         // The name attribute is matched against the converted pattern; the result is not cached.
         AttributeCondition attrcondition = ConditionFactory.createAttributeCondition(nameattr, "~LIKE", searchStr);
         ElementCondition mocondition = ConditionFactory.createElementCondition(tag, attrcondition);

         Condition condition = filecondition.and(mocondition);

         DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
         Iterator<DocumentResult> results = docQuery.execute();

         while (results.hasNext()) {
             DocumentResult er = results.next();
             MOReference moref = er.getMOName().getMDSReference().getMOReference();
             MetadataObject mobj = null;
             try {
                 mobj = sess.getMetadataObject(moref);
                 Document doc = mobj.getDocument();

                 Element element = (Element)doc.getElementsByTagName("request-model").item(0);
                 modelNames.add(element.getAttribute("name"));
             } catch (MetadataNotFoundException mdnfe) {
                 Serializable[] params = { mdnfe.getMessage() };
                 RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050011",params);
                 String errorCode = "IAM-2050011";
                 RequestServiceException requestServiceException =
                   new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, mdnfe);
                 throw requestServiceException;
             }
         }
         return modelNames;
     }
    
    /**
     * Persists the <code>RequestComment</code> for a request
     * @param reqId id of the request to which comment needs to be added
     * @param comment request comment which needs to be added to the request
     */
    public void addRequestComment(final String reqId, final RequestComment comment) 
        throws RequestServiceException {
        
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        txManager.execute(
            new OIMTransactionCallbackWithoutResult() {
                @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  // getRequest throws when the ID is unknown; the catch rolls back and reports
                  // IAM-2050079.
                  Request reqDet = getRequest(reqId);

                  Session session = Platform.getToplinkSession();

                  UnitOfWork work = getUnitOfWork(session);

                  // The caller's comment object is changed in place: it gets the request key, and
                  // the created and updated times are set to the same instant.
                  comment.setRequestKey(reqDet.getRequestKey());
                  Date currentDate = new Date(System.currentTimeMillis());
                  comment.setCreatedOn(currentDate);
                  comment.setUpdatedOn(currentDate);
                  // The caller's object is registered and flushed; the clone returned by
                  // registerObject is not used.
                  work.registerObject(comment);
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqId, e.getMessage() };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050079", params);
                  String errorCode = "IAM-2050079";
                  params = new Serializable[] { reqId, e.getLocalizedMessage() };
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                  throw requestServiceException;
                }
              }
        });
    }

    /**
     * Returns all the <code>RequestComment</code> associated with the given request
     * @param reqId request id for which request comments need to be fetched
     */
    public List<RequestComment> getRequestComments(String reqId) 
        throws RequestServiceException {
        // No task or type filter: all comments of the request.
        return getRequestComments(reqId, null, null);
    }
    
    /**
     * Returns all the <code>RequestComment</code> associated with the given request and the comment type.
     * @param reqId request id for which request comments need to be fetched
     * @param commentType type of comment user or system
     */
    public List<RequestComment> getRequestComments(String reqId,RequestComment.TYPE commentType) 
        throws RequestServiceException {
        
        // Filters by comment type only.
        return getRequestComments(reqId, null, commentType);
    }

    /**
    * Returns all the <code>RequestComment</code> associated with the given request and the comment type.
    * @param reqId request id for which request comments need to be fetched
    * @param taskId task in which comments need to be fetched
    * @param commentType type of comment user or system
    */
    public List<RequestComment> getRequestComments(String reqId,String taskId,RequestComment.TYPE commentType)
        throws RequestServiceException {
      // Any failure, including an unknown request or no filter at all, is reported as IAM-2050080.
      try {
          Expression selectionCriteria = buildRequestCommentsExpression(reqId, taskId, commentType);
          return executeReadRequestCommentsQuery(selectionCriteria);
        } catch (Exception e) {
            Serializable[] params = { reqId, e.getMessage() };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050080", params);
            String errorCode = "IAM-2050080";
            params = new Serializable[] { reqId, e.getLocalizedMessage() };
            RequestServiceException requestServiceException =
                new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
            throw requestServiceException;
        }
    }

    private Expression buildRequestCommentsExpression(String reqId, String taskId,
                                RequestComment.TYPE commentType) throws RequestServiceException {    

        ExpressionBuilder builder = new ExpressionBuilder();
        
        Expression expression = null;  
        // The request ID is turned into its key with getRequest, which throws if it is unknown.
        if(reqId != null) {
            Request reqDet = getRequest(reqId);
            expression =  builder.get("requestKey").equal(reqDet.getRequestKey());
        }
        // Task and type filters are ANDed onto the request filter, so they rely on a request ID
        // being given.
        if(taskId != null) {
            expression = expression.and (builder.get("taskId").equal(taskId));
        }
        if(commentType != null) {
            expression = expression.and (builder.get("commentType").equal(commentType));
        }
        // All three inputs null leaves no filter, and IAM-2050225 is thrown rather than reading
        // every comment.
        if(expression == null) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050225");
            throw new RequestServiceException("IAM-2050225",
                                              LRB.DEFAULT.getString("IAM-2050225"),
                                              (Serializable[])null);
        }
        return expression;
    }

    private List<RequestComment> executeReadRequestCommentsQuery(Expression selectionCriteria) {
      List<RequestComment> reqComments = new ArrayList<RequestComment>();
      Session session = Platform.getToplinkSession();
      ReadAllQuery readReqCommentsQuery = new ReadAllQuery(RequestComment.class, selectionCriteria);
      // Newest updatedOn first.
      readReqCommentsQuery.addDescendingOrdering("updatedOn");
      readReqCommentsQuery.dontMaintainCache(); //Do not use the session cache to retrieve or store objects for this query.
      readReqCommentsQuery.doNotCacheQueryResults(); //If query cache is used, do not cache the query results.

      // The query's Vector result is copied into a fresh ArrayList before returning.
      Vector<RequestComment> requestComments =(Vector<RequestComment>)session.executeQuery(readReqCommentsQuery);    
      Iterator<RequestComment> iter = requestComments.iterator();
      while(iter.hasNext()){
        RequestComment reqComment =iter.next();
        reqComments.add(reqComment);
      }  
      return reqComments;
    }

    /**
     * Fetches and returns all requests which have requested for modifications to be enacted 
     * as on or before the given date
     * @param reqExecDate the date on or before which requests are desired
     * @return list of Requests
     */
    public List<Request> getRequestsAwaitingExecution(Calendar reqExecDate) throws RequestServiceException {
      List<Request> requests = new ArrayList<Request>();

      try {
          Session session = Platform.getToplinkSession();
          ExpressionBuilder builder = new ExpressionBuilder();
          // The stage key is looked up by the stage name "Request Awaiting Completion"; if that
          // row is missing the key stays 0.
          Expression expression = builder.get("stageName").equal("Request Awaiting Completion");

          RequestStage requestStage = (RequestStage) session.readObject(RequestStage.class, expression);
          long stageKey = 0;
          if (requestStage != null) {
              stageKey = requestStage.getStageKey();
          }
          Expression expression1 = builder.get("requestStage").equal(stageKey);
          Expression expression2 = builder.get("executionDate").lessThanEqual(reqExecDate);
          Expression expression3 = builder.get("executionDate").isNull();

          // Filter is stage = key AND (executionDate <= given date OR executionDate IS NULL), so
          // requests with no execution date count as due.
          expression2 = expression2.or(expression3);
          expression = expression1.and(expression2);

          // Read through the session, so cached objects may be returned, unlike search.
          requests = (List<Request>)session.readAllObjects(BasicRequest.class, expression);

      } catch (Exception e) {      
        RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050212");
        RequestServiceException requestServiceException = 
            new RequestServiceException("IAM-2050212",
                                        LRB.DEFAULT.getString("IAM-2050212"),
                                        null, e);
        throw requestServiceException;
      }
      return requests;
    }

    /**
     * Fetches and returns all requests which is bounded to certification id
     * @param certificationId certification Id
     * @param srchCrit specifies the search criteria
     * @param configParams this map contains the various configuration parameters. Such as the sort field,sort order,start index and end index
     * @return list of requests
     */
    public List<Request> getCertificationRequests(String certificationId,
                                         RequestSearchCriteria srchCrit, HashMap<String, Object> configParams)
        throws RequestServiceException
      {
       // The permission type must be spelled exactly "CertificatinoViewer" to match the branch in
       // getRequestsBasedOnPermission; the certification id is the permission parameter.
       return search(srchCrit, null, configParams,"CertificatinoViewer",certificationId);  
      }
    
    
    /**
    * Retrieves all request objects matching the search criteria
    * @param srchCrit filter criteria of request search including sortItem (attribute name), sortOrder and conjunction operator. Operator 'AND' or 'OR' will be applied on all the search conditions.
    * @param retAttrs set of attributes to be returned
    * @param configParams indicates the start index range of the result
    * @return List<BasicRequest> objects satisfying the search criteria
    */
    public List<Request> search(RequestSearchCriteria srchCrit, Set<String> retAttrs, HashMap<String, Object> configParams,String permissionType)
        throws RequestServiceException 
    {
      // Overload with no permission parameter, for permission types that do not need one.
      return search(srchCrit,retAttrs,configParams,permissionType,null);
    }

    
      
   /**
   * Retrieves all request objects matching the search criteria
   * @param srchCrit filter criteria of request search including sortItem (attribute name), sortOrder and conjunction operator. Operator 'AND' or 'OR' will be applied on all the search conditions.
   * @param retAttrs set of attributes to be returned
   * @param configParams indicates the start index range of the result
   * @return List<BasicRequest> objects satisfying the search criteria
   */
     public List<Request> search(RequestSearchCriteria srchCrit, Set<String> retAttrs, HashMap<String, Object> configParams,String permissionType, String permissionParameter)
           throws RequestServiceException {

           //Create the search criteria  
           if (srchCrit == null) {
               // Null criteria are replaced by empty criteria, so only the permission filter and
               // paging apply.
               srchCrit = new RequestSearchCriteria();
           } 
           
           // Conditions are joined with OR unless the criteria ask for AND.
           SearchCriteria.Operator op = SearchCriteria.Operator.OR;
           
           if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
               op = SearchCriteria.Operator.AND;
           }
           RequestUtil requestUtil = RequestUtil.getInstance();
           // May be null when the criteria hold no conditions; the checks below handle that.
           Expression expression = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
           //Get the requests based on the permissions
           Expression where = getRequestsBasedOnPermission(permissionType, permissionParameter);
           // Null criteria take the permission filter alone; both present are ANDed with the
           // permission filter first; a null permission filter leaves the criteria unchanged.
           if(expression == null && where != null ){
             expression = where;    
           }else if(expression != null && where != null){
             expression = where.and(expression);
           } 
           // With no selection criteria the query reads every request.
           ReadAllQuery requestsQuery = new ReadAllQuery(BasicRequest.class);
           if (expression != null) {
               requestsQuery.setSelectionCriteria(expression);
           }
           requestsQuery.setShouldCacheStatement(false);
           // Together with the next line this bypasses the session cache so results reflect the
           // database.
           requestsQuery.dontMaintainCache(); //Do not use the session cache to retrieve or store objects for this query.
           requestsQuery.doNotCacheQueryResults(); //If query cache is used, do not cache the query results.

           if (retAttrs != null && retAttrs.size() > 0) { //Return the attributes if included in the search criteria
               // Only the named attributes are read when a return set is given, giving partially
               // filled request objects.
               populateReturnAttributes(requestsQuery, retAttrs);
           }
           //Apply paging and sorting
           parseConfigParams(configParams, requestsQuery);

           Session session = Platform.getToplinkSession();
           List<Request> requests = ((List<Request>)session.executeQuery(requestsQuery));
           
           
           
           // Touching these collections forces their lazy loads now, so callers get beneficiaries,
           // approval data and target entities already loaded.
           for (Request req : requests) {
               if(req.getBeneficiaries() != null){
               req.getBeneficiaries().size();
               }
               req.getApprovalData();
               if(req.getTargetEntities() != null){
               req.getTargetEntities().size();
               }
           }
           return requests;
       }

       private void parseConfigParams(HashMap<String, Object> configParams,
                                      ReadAllQuery requestsQuery) {
           // Keys read: "Start Row", "End Row", "Sort By", "Sort Order"; row values must be
           // Integer, or the cast throws ClassCastException.
           if (configParams != null && configParams.size() > 0) {
               if (configParams.get("Start Row") != null && !configParams.get("Start Row").toString().equals("")) { //Set the start index
                   int minIndex = (Integer)configParams.get("Start Row");
                   requestsQuery.setFirstResult(minIndex);
               }
               if (configParams.get("End Row") != null && !configParams.get("End Row").toString().equals("")){ //Set the end index
                     int maxIndex = (Integer)configParams.get("End Row");
                     // End Row goes to setMaxRows as given, not as a count of rows after Start
                     // Row.
                     requestsQuery.setMaxRows(maxIndex);
               }
               if (configParams.get("Sort By") != null && !configParams.get("Sort By").toString().equals("")) { //Set the sort by value
                   // A Sort By with no Sort Order adds no ordering.
                   String sortby = configParams.get("Sort By").toString();
                   if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
                       // Sort Order is compared by reference with the DESCENDING enum constant;
                       // any other non-empty value sorts ascending.
                       if (configParams.get("Sort Order") == Searchable.SortOrder.DESCENDING) { //Set the sort order on the given sort by field.
                           requestsQuery.addDescendingOrdering(sortby);
                       } else {
                           requestsQuery.addAscendingOrdering(sortby);
                       }
                   }
               } else{  //Without a sort by field the requests are sorted on the request key if a sort order is set
                     // A sort order without a sort field orders by request key.
                     String sortby = "reqKey";
                     if (configParams.get("Sort Order") != null && !configParams.get("Sort Order").toString().equals("")) {
                       if (configParams.get("Sort Order") == Searchable.SortOrder.DESCENDING) { //Set the sort order if set if no sort by field is given.
                           requestsQuery.addDescendingOrdering(sortby);
                       } else {
                           requestsQuery.addAscendingOrdering(sortby);
                       }
                     } 
               }
           } else {  //The requests will be sorted based on request key in ascending order if no config params are passed
               // No config at all orders by request key ascending; a non-empty map with neither
               // sort key adds no ordering.
               requestsQuery.addAscendingOrdering("reqKey");
           }
       }

       /**
        * Walks the criteria tree looking for a leaf that names the attribute reqKey
        * (case-insensitive); used by getSearchResultCount to decide whether child requests are
        * counted.
        */
       private boolean checkRequestKeyinSearchCriteria(SearchCriteria filter) {
           if (filter == null) {
               return false; // Reached the end of the search criteria without encountering requestkey. So, return false.
           }
           else {
               Object arg1 = filter.getFirstArgument();
               Object arg2 = filter.getSecondArgument();

               if (arg1 instanceof SearchCriteria) {
                   return checkRequestKeyinSearchCriteria(((SearchCriteria)arg1));
               } else if (arg1 instanceof String) {
                   if (((String)arg1).equalsIgnoreCase("reqKey")) {
                       return true;
                   }
               }
               if (arg2 instanceof SearchCriteria) {
                   return checkRequestKeyinSearchCriteria(((SearchCriteria)arg2));
               } else if (arg2 instanceof String) {
                   if (((String)arg1).equalsIgnoreCase("reqKey")) {
                       return true;
                   }
               }
           }
           return false;
       }

       /**
       * Retrieves the search results count of the search results which match the search criteria
       * @param srchCrit filter criteria of request search
       * @return count of the search result
       */
       public long getSearchResultCount(RequestSearchCriteria srchCrit,String permissionType) throws RequestServiceException
       {
           // Unlike search, the criteria must be non-null here, since they are used directly.
           try {
               Session session = Platform.getToplinkSession();

               SearchCriteria.Operator op = SearchCriteria.Operator.OR;
               if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
                   op = SearchCriteria.Operator.AND;
               }
               RequestUtil requestUtil = RequestUtil.getInstance();

               Expression expression = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
               // Checked before the criteria and permission filters are combined.
               boolean reqKeyPresentedForSearch = checkRequestKeyinSearchCriteria(srchCrit.getSearchCriteria());
               Expression newExpr = getRequestsBasedOnPermission(permissionType, null);
               expression = expression == null ? newExpr : expression.and(newExpr);
	       // Without a reqKey condition only parent requests and standalone requests are counted:
	       // isParent "true", or no parent request with isParent "false". A child request (parent
	       // set, isParent "false") is left out.
	       if(!reqKeyPresentedForSearch){
	               newExpr = new ExpressionBuilder().get("isParent").equalsIgnoreCase("true");
	               Expression expr1 = new ExpressionBuilder().get("parentRequest").isNull();
	               
	               Expression expr2 = new ExpressionBuilder().get("isParent").equalsIgnoreCase("false");
	               expression = newExpr.or(expr1.and(expr2)).and(expression);
        	}
        	
               ReportQuery qry = new ReportQuery(BasicRequest.class, expression);
               qry.setShouldCacheStatement(false);

               // Counts distinct request keys, so joins from the permission filter do not count
               // one request twice.
               qry.addCount("COUNT", qry.getExpressionBuilder().get("reqKey").distinct());
               qry.setShouldCacheStatement(false);

               qry.addCount("COUNT", qry.getExpressionBuilder().get("reqKey").distinct());
               qry.setSelectionCriteria(expression);
               DatabaseRecord dbRow = new DatabaseRecord();
               qry.prepareCall(session.getActiveSession(), dbRow);
               Vector v = (Vector)session.executeQuery(qry);

               // The database returns the count as a number inside the first report row.
               long searchCount = ((Number)((Map)v.get(0)).get("COUNT")).longValue();
               return searchCount;
           } catch (Exception e) {
               Serializable[] params = { e.getMessage() };
               RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050082",params);
               params = new Serializable[] { e.getLocalizedMessage() };
               String errorCode = "IAM-2050082";
               RequestServiceException requestServiceException = 
                  new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode,params), params, e);
               throw requestServiceException;
           }
       }
       
     /**
     * Returns the pending workflow instances related to this request. 
     * @param reqId Id of the request for which workflow instances are needed
     * @return a list of workflow instance ids
     */
         public List<String> getPendingRequestWorkflowInstances(String reqId) throws RequestServiceException {
           // The request ID must exist, or getRequest throws IAM-2050076.
           Request req = getRequest(reqId);
           Session session = Platform.getToplinkSession();
             ExpressionBuilder builder = new ExpressionBuilder();
             Expression expression =  builder.get("request").get("reqKey").equal(req.getRequestKey());
           // Only approval rows whose status equals "Pending", ignoring case, are considered.
           Expression expr1 = new ExpressionBuilder().get("status").equalsIgnoreCase("Pending");
           expression = expression.and(expr1);
           Vector<ApprovalData>  approvalData = (Vector<ApprovalData>)session.readAllObjects(ApprovalData.class,expression);
           ApprovalData appData = null;
           String appInstanceID = null;
           WorkflowInstance wfInstance  = null;
           List<String> wfInstances = new ArrayList<String>();
           for(Iterator i = approvalData.iterator();i.hasNext();){
             appData = (ApprovalData)i.next();
             appInstanceID = appData.getApprovalInstanceID();  
             builder = new ExpressionBuilder();
             expression =  builder.get("instanceID").equal(appInstanceID);
             // Each pending approval's instance id is looked up in the workflow instance table,
             // and that instance's id is collected in approval order.
             wfInstance = (WorkflowInstance)session.readObject(WorkflowInstance.class,expression);
             wfInstances.add( wfInstance.getInstanceID());
           }
           return wfInstances;
         }

   
    /**
     * Returns the filter for a permission type, or null for no restriction. Types handled:
     * RequestAdmin, RequestBeneficiary, RequestCreator, DelegatedAdmin and CertificatinoViewer;
     * any other string gives null. permissionType itself must be non-null.
     */
    private Expression getRequestsBasedOnPermission(String permissionType, String permissionParameter)
            throws RequestServiceException { 
           new ArrayList();
           String loginUserKey=(String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
           ExpressionBuilder requestRaised = new ExpressionBuilder();
          
           Expression whereClause = null;
           if (permissionType.equals("RequestAdmin")) { 
               boolean reqAdmin = false;
               // Any error from the admin check is ignored and leaves reqAdmin false, so such a
               // user falls back to seeing only their own requests.
               try {
                   reqAdmin = AuthorizationServiceUtil.subjectHasSysAdminRole(loginUserKey);
               } catch (Exception e) {}
    
               if (loginUserKey == null) return whereClause; // A call without a user (a job) is not limited.
               if (reqAdmin) {
                // User is request admin. Return without creating where clause
               return whereClause;
               } else {
                   // User is not request admin. User can view requests raised by him only.
                   whereClause = requestRaised.get("requesterKey").equal(loginUserKey);
              }
            } 
            else if (permissionType.equals("RequestBeneficiary")) { 
                 // Requests for the logged-in user as beneficiary or as target user.
                 whereClause = getExpressionForRequestsForMe(loginUserKey);
              } 
            else if (permissionType.equals("RequestCreator")) { 
                 // Requests the logged-in user raised.
                 whereClause = requestRaised.get("requesterKey").equal(loginUserKey);
              }
            else if(permissionType.equals("DelegatedAdmin")) {
                String userKey=permissionParameter;
                // The permission parameter is the user whose requests are wanted; the logged-in
                // user must be allowed to view that user's requests, or AccessDeniedException is
                // thrown before any filter is built.
                checkViewRequestAuthorization(userKey);
                Expression requesterExpr=requestRaised.get("requesterKey").equal(userKey);
                Expression requestsRaisedForMe= getExpressionForRequestsForMe(userKey);
                // Requests raised by that user or raised for them.
                whereClause=requestsRaisedForMe.or(requesterExpr);
              
            }
            else if(permissionType.equals("CertificatinoViewer")) {
                String certificationId = permissionParameter;
                // Throws AccessDeniedException unless the certification resolver grants view
                // access.
                checkCertificationAuthorization(certificationId);
                ExpressionBuilder certificationExpression=new ExpressionBuilder();
                // Both conditions below use this same join, so they apply to the same template
                // attribute row: name "certification id" and a value matching the certification
                // id.
                Expression templateAttrExpression=certificationExpression.anyOf("templateAttributes");
                Expression certificationAttrExpression=templateAttrExpression.get("name").equal("certification id");
                // Compared on the raw value column with LIKE, so "%" or "_" in the id act as
                // wildcards.
                Expression certificationIDValueExpression = templateAttrExpression.getField("RTA_ATTR_VALUE").like(certificationId);
                whereClause=certificationAttrExpression.and(certificationIDValueExpression);
            }
           return whereClause;
    }

    /**
     * A request counts as "for" the user when the user is one of its beneficiaries, or when it has
     * no beneficiaries and targets an entity of type "User" whose key is the user's key.
     */
    private Expression getExpressionForRequestsForMe(String userKey) {
      ExpressionBuilder requestRaised = new ExpressionBuilder();
      // anyOfAllowingNone uses an outer join, so requests without beneficiaries or target entities
      // are not dropped before the OR is evaluated.
      Expression beneficiaryExpr=requestRaised.anyOfAllowingNone("beneficiaries").get("beneficiaryKey").equal(userKey);
      Expression emptyBeneficiaryExpr=requestRaised.isEmpty("beneficiaries");
      Expression entityTypeExpr=requestRaised.anyOfAllowingNone("targetEntities").get("entityType").equal("User");
      Expression entityKeyExpr=requestRaised.anyOfAllowingNone("targetEntities").get("entityKey").equal(userKey);
      Expression targetEntityExpr= emptyBeneficiaryExpr.and(entityTypeExpr).and(entityKeyExpr);
      
      return beneficiaryExpr.or(targetEntityExpr);
    }
    

     
    /**
     * Returns the number of request raised by the user to whom it requester key is passed.
     * @param userKey user key whose request count is needed
     * @param srchCrit filter criteria of which the request count is needed
     * @return count of the number of request raised by the user
     */
     public long getNumberOfRequestsCreatedByUser(long userKey,RequestSearchCriteria srchCrit) throws RequestServiceException {
         // Counts by reading all matching requests and taking the size; criteria must be non-null.
         long numRequests = 0;
         Session session = Platform.getToplinkSession();
         RequestUtil requestUtil = RequestUtil.getInstance();
         SearchCriteria.Operator op = SearchCriteria.Operator.OR;
         if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
             op = SearchCriteria.Operator.AND;
         }
         ExpressionBuilder request = new ExpressionBuilder();
         // Requests whose requester is the given user, ANDed with the criteria filter.
         Expression expression1 = request.get("requesterKey").equal(userKey);
         Expression expression2 = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
         Expression where = expression1.and(expression2);
   
         // Every matching object is loaded just to be counted.
         Vector<BasicRequest> reqs = (Vector<BasicRequest>)session.readAllObjects(BasicRequest.class,where);  
         if(reqs!=null){
         numRequests = reqs.size(); 
         }
         return numRequests;
     }
     
     /**
     * Returns the number of request raised for the user to whom it beneficiary key is passed.
     * @param userKey user key whose request count is needed
     * @param srchCrit filter criteria of which the request count is needed
     * @return count of the number of request raised for the user
     */
     public long getNumberOfRequestsCreatedForUser(long userKey,RequestSearchCriteria srchCrit) throws RequestServiceException {
         long numRequests = 0;
         Session session = Platform.getToplinkSession();
         RequestUtil requestUtil = RequestUtil.getInstance();
         SearchCriteria.Operator op = SearchCriteria.Operator.OR;
         if (srchCrit.getConjunctionOp() == RequestSearchCriteria.Operator.AND) {
             op = SearchCriteria.Operator.AND;
         }
         ExpressionBuilder request = new ExpressionBuilder();
         // anyOf is an inner join, so only requests with a beneficiary of this key are counted; a
         // request listing the user once is read once.
         Expression expression1 = request.anyOf("beneficiaries").get("beneficiaryKey").equal(userKey); 
                 
         Expression expression2 = requestUtil.getToplinkExpr(srchCrit.getSearchCriteria(), op, "request search");
         Expression where = expression1.and(expression2);
   
         Vector<BasicRequest> reqs = (Vector<BasicRequest>)session.readAllObjects(BasicRequest.class,where);  
         if(reqs!=null){
         numRequests = reqs.size(); 
         }
         return numRequests;
     }
     
     
    /**
    * Updates the request with an error report.
    * @param reqKey request key of the request which needs to be updated.
    * @param error the error cause
    */
    public void updateRequestWithError(String reqKey, final String error) throws RequestServiceException {
      
      // Same read-modify-flush pattern, storing the failure text; a missing request ends in
      // IAM-2050214.
      OIMTransactionManager txManager = Platform.getOIMTransactionManager();
      txManager.setPropagationBehavior(3);
      
      txManager.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqKey").equal(reqKey);
                  
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request =(BasicRequest)work.readObject(BasicRequest.class, expression);
                  request.setReasonForFailure(error);
                  
                  work.writeChanges();
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  Serializable[] params = { reqKey };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050214",params);
                  params = new Serializable[] { e };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                  
                  params = new Serializable[] { reqKey };
                  String errorCode = "IAM-2050214";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode,params), params, e);
                  throw requestServiceException;
                }
              }
        });
    }

    /**
     * Returns list of request stage names 
     * @return a list of request stage names
     */
    public List<String> getRequestStageNames() throws RequestServiceException {
      List<String> requestStageNames = new ArrayList<String>();
        try {

             Session session = Platform.getToplinkSession ();
             List<RequestStage> requestStages = 
                          (List<RequestStage>)session.readAllObjects (RequestStage.class);
             for(RequestStage stage : requestStages) {
                requestStageNames.add(stage.getStageName());
             }
        } catch (Exception e) {
            String errorCode = "IAM-2050112";
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050112", e.getMessage());
            Serializable[] params = { e.getLocalizedMessage() };
            RequestServiceException requestServiceException = 
                new RequestServiceException(errorCode,LRB.DEFAULT.getString(errorCode, params),
                                            params,e);
            throw requestServiceException;
        }
      return requestStageNames;
    }

    /**
     * Returns a RequestError object contaning all orchestration related errors and warnings.
     * Orchestration process id of the parent process associated to the request(i.,e the one obtained
     * using 'request.getOrchID()') is used to retrieve these error messages. The errors of the parent 
     * process are collected first, followed by those of its child processes if the parent process has 
     * not been cleaned up. If no messages are found, the request's reason for failure is used.
     * 
     * @param reqId request id of the request for which errors are required
     * @return RequestError containing the warning and error messages 
     * @see RequestError 
     */
     public RequestError getRequestError(String reqId) throws RequestServiceException {
        // Collects errors from the request's orchestration process and its children, and falls
        // back to the stored failure reason only when nothing at all was found.
        RequestError requestError = new RequestError();
        Request request = getRequest(reqId);
        long parentOrchId = request.getOrchID();
        setOrchestrationErrors(requestError, parentOrchId);
        
        OrchestrationEngine orchestrationEngine = Platform.getService (OrchestrationEngine.class);
        // Child processes are read only while the parent's state still exists, which
        // isProcessCleanedUp reports.
        if(!orchestrationEngine.isProcessCleanedUp(parentOrchId)){
            long[] childOrchestrations = orchestrationEngine.getProcessState(parentOrchId).getChildren();
            for(long childOrchId: childOrchestrations){
                setOrchestrationErrors(requestError, childOrchId);
            }
        }

        // The failure reason is used only if there are neither errors nor warnings; a request with
        // warnings only keeps its empty error list.
        if (requestError.getErrorMessages() == null || requestError.getErrorMessages().isEmpty() ) {
            if (requestError.getSoftErrorMessages() == null || requestError.getSoftErrorMessages().isEmpty()) {
                String failureReason = request.getReasonForFailure();
                if (failureReason != null) {
                    List<String> errors = new ArrayList<String>();
                    errors.add(failureReason);

                    requestError.setErrorMessages(errors);
                }
            }
        }

        return requestError;
    }

    /**
     * Takes the process's failure reason if it has one, otherwise the exception of the first
     * compensated step. The message is added to the error list, which is created on first use. Any
     * warnings of the process are added to the soft error messages.
     */
    private void setOrchestrationErrors(RequestError requestError, long orchId){
      // Adds at most one error message per process, then appends all of its warnings.
      OrchestrationEngine orchestrationEngine = Platform.getService (OrchestrationEngine.class);
    
      String error = "";
      // A recorded failure reason wins; its message is used, or its cause's message if it has
      // none.
      Throwable exception = orchestrationEngine.getFailureReason(orchId);
      if (exception != null) {
        if (exception.getMessage() != null) {
          error = getErrorMeessage(exception);
        } else if (exception.getCause() != null) {
            error = getErrorMeessage(exception.getCause());
        }
      } else {
        // Without a failure reason, the first compensated step whose result is an Exception
        // supplies the message.
        List<OrchestrationStep> steps = orchestrationEngine.getStatus(orchId);
        Throwable e = null;
        if (steps != null) {
          for (OrchestrationStep step : steps) {
            Object result = step.getResult();
            OrchestrationEngine.EventStatus status = step.getStatus();
            if ((OrchestrationEngine.EventStatus.COMPENSATED == status) &&
                (result instanceof Exception)) {
              e = (Exception)result;
              break;
            }
          }
        }
        if (e != null) {
            if (e.getMessage() != null) {
                error = getErrorMeessage(e);
            } else if (e.getCause() != null) {
                error = getErrorMeessage(e.getCause());
            }
        }
      }
      // An empty or null message adds nothing; the error list is created only on first use, so it
      // stays null for a clean process.
      if((error !=null) && !"".equals(error)) {
        if (requestError.getErrorMessages() != null) {
            requestError.getErrorMessages().add(error);
        }
        else {
            List<String> errors = new ArrayList<String>();
            errors.add(error);
            requestError.setErrorMessages(errors);
        }
      }

	  // Warnings from every warning group are flattened into one list and appended to the soft
	  // errors.
	  List<EventWarnings> warnings = orchestrationEngine.getWarnings(orchId);
	  if (warnings != null) {
	        List<String> warninglist = new ArrayList<String>();
	          for (EventWarnings currwarning : warnings) {
	              warninglist.addAll(currwarning.getWarnings());
	          }
	          
	        if (requestError.getSoftErrorMessages() != null) {
	            requestError.getSoftErrorMessages().addAll(warninglist);
	        } else {
	            requestError.setSoftErrorMessages(warninglist);
	        }
      }
    }
    
    /**
     * Prefers the localized message for the two platform exception types and falls back to
     * getMessage when that is null or the type differs; a null throwable gives null.
     */
    String getErrorMeessage(Throwable e) {
        if (e == null) {
            return null;
        }
        if (e instanceof SuperRuntimeException) {
            String localizedMessage = ((SuperRuntimeException)e).getLocalizedMessage();
            if (localizedMessage != null) {
                return localizedMessage;
            }
        } else if (e instanceof OIMServiceException) {
            String localizedMessage = ((OIMServiceException)e).getLocalizedMessage();
            if (localizedMessage != null) {
                return localizedMessage;
            }
        }
        return e.getMessage();
    }
    
    //Check whether logged in user can see the requests raised by the given userKey      
      private  void checkViewRequestAuthorization(String userKey) throws AccessDeniedException{
            // Asks the authorization service whether the logged-in user may view the requests of
            // the given user; on denial both users' display names go into IAM-2050222.
            String loggedUserKey=(String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
            AuthorizationResult authzResult = authzService.hasAccess( loggedUserKey,
                                                                      PolicyConstants.Resources.USER, 
                                                                      userKey, PolicyConstants.UserActions.VIEW_REQUESTS );  
            if ( !authzResult.isAllowed() ){
                String loggedUserDisplayName=RequestUtil.getInstance().getUserDisplayName(loggedUserKey); 
                String userDisplayName=RequestUtil.getInstance().getUserDisplayName(userKey);
                Serializable[] params={loggedUserDisplayName,userDisplayName};
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050222",params);
                throw new AccessDeniedException("IAM-2050222",
                                              LRB.DEFAULT.getString("IAM-2050222",params),params); 
            } 
       }
      
  
      //Check whether logged in user is allowed to view given Certification
      private  void checkCertificationAuthorization(String certificationId) throws AccessDeniedException{
         // Access is granted only by the certification resolver; with no resolver configured the
         // check always denies and throws IAM-2050249.
         RequestEngine requestEngine = RequestEngine.getfeatureEngine();
         CertificationContextResolver certificationContextResolver=requestEngine.getCertificationContextResolver();
         if (certificationContextResolver!=null &&  certificationContextResolver.hasCertificationViewAccess(certificationId)){
             return;
         }
            
         String loggedUserKey=(String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
         String loggedUserDisplayName=RequestUtil.getInstance().getUserDisplayName(loggedUserKey); 
         Serializable[] params={loggedUserDisplayName};
         RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050249",params);
         throw new AccessDeniedException("IAM-2050249",
                                              LRB.DEFAULT.getString("IAM-2050249",params),params);
        
      }    
    
    /**
     * Merges the given attributes into every beneficiary entity of the request in a new
     * transaction, checking each against the data set for the entity subtype; a null or empty list
     * returns at once.
     */
    public void updateRequestBeneficiaryData (final long reqKey, List<RequestBeneficiaryEntityAttribute> attributes)
            throws RequestServiceException {
        if(attributes== null || attributes.size() == 0) return;
        
        final Map<String , RequestBeneficiaryEntityAttribute> newattributes = new HashMap<String , RequestBeneficiaryEntityAttribute>();
        final List<RequestBeneficiaryEntityAttribute> newAttributeReference = new ArrayList<RequestBeneficiaryEntityAttribute>();
        
        for(RequestBeneficiaryEntityAttribute currattr:attributes){
            // Keyed by name, so a later attribute with the same name replaces an earlier one;
            // attributes without a name are dropped.
            if(currattr.getName() != null) newattributes.put(currattr.getName(), currattr);
        }
        
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        txManager.execute(
          new OIMTransactionCallbackWithoutResult() {
              @Override public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
              boolean attributeExists = false;
              try {
                Session session = Platform.getToplinkSession();
                UnitOfWork work = getUnitOfWork(session);
                
                ExpressionBuilder builder = new ExpressionBuilder();
                Expression expression = builder.get("reqKey").equal(reqKey);
                
                // Read in the unit of work so the attribute changes are tracked; a missing request
                // skips the merge.
                BasicRequest request =(BasicRequest)work.readObject(BasicRequest.class,expression);
                RequestEngine requestEngine =RequestEngine.getfeatureEngine();
                
                List<RequestBeneficiaryEntityAttribute> benfattributes = null;
                if(request != null){
                    for(Beneficiary beneficiary:request.getBeneficiaries()){
                        for(RequestBeneficiaryEntity entity :beneficiary.getTargetEntities()){
                            // The data set is resolved per beneficiary entity, from the request
                            // model and that entity's subtype.
                            RequestDataSet dataset = requestEngine.getRequestDataSet(request.getRequestModelName(), entity.getEntitySubType());
                            benfattributes = entity.getEntityData();
                            // Reused across entities and cleared for each one, so it only holds
                            // the attributes new to the current entity.
                            newAttributeReference.clear();                            
                            for(String attributename:newattributes.keySet()){
                                RequestBeneficiaryEntityAttribute newBenefAtrribute = newattributes.get(attributename);
                                AttributeReference attrRef = requestEngine.getAttributeReference(attributename, dataset);
                                // The name must match a reference in the data set exactly;
                                // otherwise IAM-2050218.
                                if(attrRef.getName().equals(attributename)== false) 
                                    throw new RequestServiceException("IAM-2050218", 
                                        LRB.DEFAULT.getString("IAM-2050218",attributename), 
                                        new Serializable[]{attributename});
                                // If the type is not provided it is taken from the dataset. If it is provided it has to match the type in the dataset.
                                if(newBenefAtrribute.getType()==null)
                                    newBenefAtrribute.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(attrRef.getType()));
                                else if(attrRef.getType().equals(newBenefAtrribute.getType().toString() ) == false) 
                                    throw new RequestServiceException("IAM-2050219", 
                                        LRB.DEFAULT.getString("IAM-2050219",attributename), 
                                        new Serializable[]{attributename});
                                // validate the value against the attribute type. for eg. If datatype = integer, then value can be only a number.
                                if( newBenefAtrribute.isValueValid() == false )
                                    throw new RequestServiceException("IAM-2050217",  LRB.DEFAULT.getString("IAM-2050217",attributename), 
                                        new Serializable[]{attributename});
                                // Reset for each attribute before searching this entity's list.
                                attributeExists = false;
                                // This loop searches for the modified attributes in the existing benf attributes list and if present updates them
                               for (RequestBeneficiaryEntityAttribute benefattribute:benfattributes){
                                 if(benefattribute.getName().equals(attributename)){
                                     attributeExists = true;
                                     benefattribute.setValue(newBenefAtrribute.getValue());
                                     benefattribute.setType(newBenefAtrribute.getType());
                                     break;
                                   }
                               }
                               // If the attributes are newly added then they are added to the list
                               if(attributeExists == false){ 
                                    // An attribute not yet on the entity is queued and added after
                                    // the search loop.
                                    newAttributeReference.add(newBenefAtrribute); 
                                                               
                                }
                            }
                            List<RequestBeneficiaryEntityAttribute> newBenefAtrributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
                            for(RequestBeneficiaryEntityAttribute benefattribute:newAttributeReference){
                                // A new object is built per entity, so the same input attribute is
                                // never attached to two entities.
                                RequestBeneficiaryEntityAttribute newBenfAttribute = new RequestBeneficiaryEntityAttribute(benefattribute.getName(), benefattribute.getValue(), benefattribute.getType());
                                newBenfAttribute.setEntity(entity);
                                newBenefAtrributes.add(newBenfAttribute);
                            }
                            benfattributes.addAll(newBenefAtrributes);
                        }
                    }
                }
                // Flushes, then reloads the request graph from the database.
                work.writeChanges();
                refreshSession(request);
              } catch (Exception e) {
                txStatus.setRollbackOnly();
                Serializable[] params = { reqKey };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050204",params);
                params = new Serializable[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050",params);
                
                params = new Serializable[] { reqKey };
                String errorCode = "IAM-2050204";
                RequestServiceException requestServiceException = new RequestServiceException(errorCode,LRB.DEFAULT.getString(errorCode,params),params,e);
                throw requestServiceException;
              }
            }
      });
    }  
    
    // Refreshes the request and its entities, beneficiaries and attributes from the session
    public Request refreshSession(Request request){
        // refreshObject rereads each row from the database; the request must be non-null, and its
        // entities, beneficiaries and attributes are refreshed one by one because refreshing the
        // request alone does not reload them here.
        Session session = Platform.getToplinkSession();
        request = (Request)session.refreshObject(request);
        if(request.getTargetEntities() != null){
            for(RequestEntity entity:request.getTargetEntities()){
            session.refreshObject(entity);
            if(entity.getEntityData() != null){
                    for(RequestEntityAttribute attribute:entity.getEntityData()){
                        session.refreshObject(attribute);
                    }
                }
            }
        }
        if(request.getBeneficiaries() != null){
            for(Beneficiary beneficiary:request.getBeneficiaries()){
                session.refreshObject(beneficiary);
                if(beneficiary.getTargetEntities() != null){
                    for(RequestBeneficiaryEntity entity:beneficiary.getTargetEntities()){
                        session.refreshObject(entity);
                        if(entity.getEntityData() != null){
                            for(RequestBeneficiaryEntityAttribute attribute:entity.getEntityData()){
                                session.refreshObject(attribute);
                            }
                         }
                    }        
                }
            }
        }
        return request;
    }
    
    /**
     * Sets the stage on the in-memory object only; the caller persists it. If the "Request
     * Initialized" stage row is missing, key 1 is used.
     */
    public void setInitialRequestStage(Request request){
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression = builder.get("stageName").equal("Request Initialized");
      RequestStage requestStage = (RequestStage)session.readObject(RequestStage.class,expression);
      long stageKey = 1;
      if(requestStage != null){
         stageKey = requestStage.getStageKey();
      }
      request.setRequestStage(stageKey); 
    }

    /**
     * Adds the mentioned attributes to the search query to be returned for search result
     * @param requestsQuery
     * @param retAttrs
     */
    private void populateReturnAttributes(ReadAllQuery requestsQuery, Set<String> retAttrs){
        // Each name is added as a partial attribute, so only those fields are filled on the
        // returned requests.
        Iterator<String> iter = retAttrs.iterator();
        while(iter.hasNext()){
            String arttribute = iter.next();
            requestsQuery.addPartialAttribute(arttribute);
        }
    }
    
    /**
     * Returns null when no stage has this key; lookup failures become IAM-2050112.
     */
    public String getRequestStageNameFromKey(long stageKey) throws RequestServiceException{
      try {
          String stage=null;
          Session session = Platform.getToplinkSession();
          ExpressionBuilder builder = new ExpressionBuilder();
          Expression expression = builder.get("stageKey").equal(stageKey);
          RequestStage requestStage =(RequestStage)session.readObject(RequestStage.class,expression);
          if(requestStage !=null){
              stage = requestStage.getStageName();
          }    
          return stage;
      } catch (Exception e) {
          RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050112", e.getMessage());
          String errorCode = "IAM-2050112";
          Serializable[] params = { e.getLocalizedMessage() };
          RequestServiceException requestServiceException =
              new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params),
                                          params, e);
          throw requestServiceException;
      }
    }
    
    /**
     * Updates a Request instance with approver-only data.
     * @param reqId reqId of the request for which approver-only data needs to be updated
     * @param approverOnlyDatas list of TLApproverOnlyData which specifies data(s) corresponding 
     *        to the approver-only attributes to update for a particular Request.
     * @exception RequestServiceException e.g. if problem occurs in saving the modifications to the 
     *            request object
     */
    public void updateRequestWithApproverData(String reqId, List<TLApproverOnlyData> approverOnlyDatas)
            throws RequestServiceException {
        
        // Registers the request in a new transaction's unit of work, applies the approver data to
        // the clone with updateRequest and refreshes it afterwards.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        final Request request=txManager.execute(new OIMTransactionCallback<Request>() {
            @Override public Request process(TransactionStatus txStatus) throws Throwable {
              try {
                Session session = Platform.getToplinkSession();
                ExpressionBuilder builder = new ExpressionBuilder();
                Expression expression = builder.get("reqID").equal(reqId);
                // Read through the session first, then registered to get a tracked clone.
                BasicRequest request =(BasicRequest)session.readObject(BasicRequest.class,expression);
                
                UnitOfWork work = getUnitOfWork(session);
                BasicRequest requestClone = (BasicRequest) work.registerObject(request);
                updateRequest(requestClone, approverOnlyDatas);
                return requestClone;
            } catch (Exception e) {
                txStatus.setRollbackOnly();
                Serializable[] params = { reqId };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050211", params);
                params = new Serializable[] { e };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                
                params = new Serializable[] { reqId };
                String errorCode = "IAM-2050203";
                RequestServiceException requestServiceException = 
                    new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                throw requestServiceException;
            }
          }
      });
        // Reloads the request graph so the session reflects the updated rows.
        refreshSession(request);
    }
 
    /**
     * Updates a Request instance with approver-only data.
     * @param request the Request instance that needs to be updated with approver-only data.
     * @param approverOnlyDatas list of TLApproverOnlyData which specifies data(s) 
     *        corresponding to the approver-only attributes to update for a particular Request.
     */
    public void updateRequest(Request request, 
                              List<TLApproverOnlyData> approverOnlyDatas) {
        // Each TLApproverOnlyData name selects entities: beneficiary entities whose subtype equals
        // it exactly, or, only when the request has no beneficiaries, target entities whose type
        // equals it; fields then update matching attributes by name (ignoring case) or add new
        // ones.
        if(approverOnlyDatas != null && approverOnlyDatas.size() > 0){
            for(TLApproverOnlyData approverOnlyData : approverOnlyDatas){
                String entityType = approverOnlyData.getName();
                List<TLRequestField> fields = approverOnlyData.getAdditionalFields();
                List<Beneficiary> beneficiaries = null;
                List<RequestEntity> entities = null;
                if(request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0){
                    /*
                     * Loop through set of beneficiaries and match with entity type. 
                     * If found, then get the attributes and append the payload attrs to it.
                     */
                    beneficiaries = request.getBeneficiaries();
                    for(Beneficiary beneficiary : beneficiaries){
                        if(beneficiary.getTargetEntities() != null && beneficiary.getTargetEntities().size() > 0){
                           List<RequestBeneficiaryEntity> reqBenEntities = beneficiary.getTargetEntities();
                           for(RequestBeneficiaryEntity reqBenEntity : reqBenEntities){
                               // Compared with equals, so a null entity subtype throws
                               // NullPointerException.
                               if(reqBenEntity.getEntitySubType().equals(entityType)){
                                  List<RequestBeneficiaryEntityAttribute> benAttrs = reqBenEntity.getEntityData();
                                  if(fields != null && fields.size() > 0){
                                     for(TLRequestField field : fields){
                                        boolean attrExists = false;
                                        RequestBeneficiaryEntityAttribute benAttr = null;
                                        for(RequestBeneficiaryEntityAttribute attribute : benAttrs){
                                            if(attribute.getName().equalsIgnoreCase(field.getName())){
                                               attrExists = true;
                                               benAttr = attribute;
                                               break;
                                            }
                                        }
                                        if(attrExists){
                                           benAttr.setValue(field.getData());
                                        }
                                        else {
                                           benAttr = new RequestBeneficiaryEntityAttribute();
                                           benAttr.setName(field.getName());
                                           benAttr.setValue(field.getData());
                                           // The field type's text must be exactly an enum
                                           // constant name, or valueOf throws
                                           // IllegalArgumentException.
                                           benAttr.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(field.getType().toString()));
                                           benAttr.setEntity(reqBenEntity);
                                           benAttrs.add(benAttr);
                                        }
                                     }
                                  }
                                  reqBenEntity.setEntityData(benAttrs);
                                }
                           }
                        }
                    }
                }
                else if(request.getTargetEntities() != null && request.getTargetEntities().size() > 0){
                    /*
                     * Loop through set of main entities and match with entity type. 
                     * If found, then get the attributes and append the payload attrs to it.
                     */
                    entities = request.getTargetEntities();
                    for(RequestEntity reqEntity : entities){
                        if(reqEntity.getEntityType().equals(entityType)){
                           List<RequestEntityAttribute> attrs = reqEntity.getEntityData();
                           if(fields != null && fields.size() > 0){
                              for(TLRequestField field : fields){
                                 boolean attrExists = false;
                                 RequestEntityAttribute attr = null;
                                 for(RequestEntityAttribute attribute : attrs){
                                     if(attribute.getName().equalsIgnoreCase(field.getName())){
                                        attrExists = true;
                                        attr = attribute;
                                        break;
                                     }
                                 }
                                 if(attrExists){
                                    attr.setValue(field.getData());
                                 }
                                 else {
                                    attr = new RequestEntityAttribute();
                                    attr.setName(field.getName());
                                    attr.setValue(field.getData());
                                    attr.setType(RequestEntityAttribute.TYPE.valueOf(field.getType().toString()));
                                    attr.setEntity(reqEntity);
                                    attrs.add(attr);
                                 }
                               }
                           }
                           reqEntity.setEntityData(attrs);
                        }
                    }
                }
            }
        }
        
    }
        
    /**
     * Updates the beneficiary or target entity data of a request with approver-only data,
     * validated against the request data set.
     * @param reqId reqId of the request for which the data needs to be updated
     * @param benEntities list of RequestBeneficiaryEntity which specifies data(s)
     *        corresponding to the approver-only attributes to update for a particular Request.
     * @param reqEntities list of RequestEntity with approver-only data; exactly one of the two lists must be given.
     * @throws RequestServiceException e.g. if problem occurs in saving the modifications to the
     *             request object
     */
    public void updateRequestWithApproverData(String reqId, final List<RequestBeneficiaryEntity> benEntities, List<RequestEntity> reqEntities)
            throws RequestServiceException {
      
      // Checks run in order: request ID present, exactly one of the two lists, approver
      // permission, request stage; only then is the request changed.
      if(reqId == null || reqId.length()==0){
        final Serializable[] params = { reqId };
        RequestServiceException requestServiceException=new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050120", params)));
        requestServiceException.setErrorCode("IAM-2050120");
        requestServiceException.setErrorData(params);
        throw requestServiceException;
      }
      
      // Both lists null is rejected with IAM-2050121.
      if(benEntities == null && reqEntities == null){
          RequestServiceException requestServiceException=new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
          requestServiceException.setErrorCode("IAM-2050121");
          throw requestServiceException;
      }

      // Both lists given is rejected with the same code, so exactly one must be passed.
      if(benEntities != null && reqEntities != null){
          RequestServiceException requestServiceException=new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
          requestServiceException.setErrorCode("IAM-2050121");
          throw requestServiceException;
      }
     
          //Validate if the user has approver privilege
          RequestEngine reqEngine = RequestEngine.getfeatureEngine();
          // The logged-in user must hold approver permission on this request; otherwise
          // NoRequestPermissionException wrapped with IAM-2050075.
          if(reqEngine.hasApproverPermission(reqId, true)){
              // allowed to proceed
          }
          else{
              String loginUserKey=(String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
              String userDisplayName=RequestUtil.getInstance().getUserDisplayName(loginUserKey); 
              Serializable[] params = { userDisplayName, reqId };
              RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050075", params);
              RequestServiceException requestServiceException=new RequestServiceException(new NoRequestPermissionException(LRB.DEFAULT.getString("IAM-2050075", params)));
              requestServiceException.setErrorCode("IAM-2050075");
              requestServiceException.setErrorData(params);
              throw requestServiceException;
          }

          //validate that the request is in the right state
          // approver only data can be updated in the following states.
          // 1. Obtaining Request approval
          // 2. Obtaining Operation Approval
          String requestStage=null;
          requestStage=getRequestStageById(reqId);
          // Only the stages "Obtaining Request Approval" and "Obtaining Operation Approval"
          // (ignoring case) accept approver-only data; others raise IAM-2050122.
          if(!( requestStage.equalsIgnoreCase("Obtaining Request Approval") || requestStage.equalsIgnoreCase("Obtaining Operation Approval"))){
              Serializable[] params = { reqId, requestStage };
              RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050122", params);
              throw new RequestServiceException("IAM-2050122", LRB.DEFAULT.getString("IAM-2050122", params), params);
          }
        
          OIMTransactionManager txManager = Platform.getOIMTransactionManager();
          txManager.setPropagationBehavior(3);
      
         Request requestClone = (Request)txManager.execute(new OIMTransactionCallback() {
                @Override public Request process(TransactionStatus txStatus) throws Throwable {
                    try {
                      Session session = Platform.getToplinkSession();
                      ExpressionBuilder builder = new ExpressionBuilder();
                      Expression expression = builder.get("reqID").equal(reqId);
                      BasicRequest request = (BasicRequest)session.readObject(BasicRequest.class,expression);
                      // request not found
                      if(request == null){
                    	  Serializable[] params = { reqId };
                          RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050120", params);
                          throw new RequestServiceException("IAM-2050120", LRB.DEFAULT.getString("IAM-2050120", params), params);
                      }
                      UnitOfWork work = getUnitOfWork(session);
                      
                      BasicRequest requestClone = (BasicRequest)work.registerObject(request);
                      
                      // Changes go to the registered clone, so the unit of work tracks them.
                      updateRequestWithApproverOnlyData(requestClone, benEntities, reqEntities);
                      
            		  return requestClone; 
                    } catch (Exception e) {
                      txStatus.setRollbackOnly();
                      Serializable[] params = { reqId };
                      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050211", params);
                      params = new Serializable[] { e };
                      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
                      
                      params = new Serializable[] { reqId };
                      String errorCode = "IAM-2050203";
                      RequestServiceException requestServiceException = 
                          new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, e);
                      throw requestServiceException;
                    }
                  }
        });
         // Reloads the request graph once the transaction has finished.
         this.refreshSession(requestClone);
    }
    
    /**
     * Updates a request's beneficiary entities or target entities with approver only data.
     * @param request to be updated
     * @param benEntities list of RequestBeneficiaryEntity which specifies data(s)
     *        corresponding to the approver-only attributes to update for a particular Request.
     * @param reqEntities list of RequestEntity with approver-only data for requests without beneficiaries
     */
    public void updateRequestWithApproverOnlyData(Request request, 
                              final List<RequestBeneficiaryEntity> benEntities, List<RequestEntity> reqEntities) throws RequestServiceException{
        
        List<Beneficiary> beneficiaries = null;
        // Requests with beneficiaries use benEntities, which must be non-empty (IAM-2050123);
        // requests without beneficiaries use reqEntities, which must be non-empty (IAM-2050124); a
        // request with neither is left unchanged.
        if(request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0){
           /*
            * Loop through set of beneficiaries and match with entity type.
            * If found, then get the attributes and append the payload attrs to it.
            */
           if(benEntities == null || benEntities.size() == 0){   
        	    Serializable[] params=new Serializable[0];
        	    RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050123", params);
        	    throw new RequestServiceException("IAM-2050123", LRB.DEFAULT.getString("IAM-2050123", params), params);  
           }
           else{
                beneficiaries = request.getBeneficiaries();
                for(Beneficiary beneficiary : beneficiaries){
                    for(RequestBeneficiaryEntity benEntity : benEntities){
                        if(beneficiary.getTargetEntities() != null && beneficiary.getTargetEntities().size() > 0){
                            List<RequestBeneficiaryEntity> reqBenEntities = beneficiary.getTargetEntities();
                            for(RequestBeneficiaryEntity reqBenEntity : reqBenEntities){
                                // Entities match on subtype, ignoring case, when both sides have
                                // one; otherwise on entity type; if neither pair is available
                                // IAM-2050121 is thrown.
                                if(reqBenEntity.getEntitySubType() != null && benEntity.getEntitySubType() != null){
                                   if(!(reqBenEntity.getEntitySubType().equalsIgnoreCase(benEntity.getEntitySubType()))){
                                      continue;
                                   }
                                }
                                //When there are no names to match on, match on the entity type.
                                else if(reqBenEntity.getEntityType() != null && benEntity.getEntityType() != null){
                                   if(!(reqBenEntity.getEntityType().equalsIgnoreCase(benEntity.getEntityType()))){
                                     continue;
                                   }
                                }
                                else{
                                    RequestServiceException requestServiceException=new RequestServiceException(LRB.DEFAULT.getString("IAM-2050121"), new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
                                    requestServiceException.setErrorCode("IAM-2050121");
                                    throw requestServiceException;
                                }
                                List<RequestBeneficiaryEntityAttribute> benEntityAttrs = reqBenEntity.getEntityData();
                                List<RequestBeneficiaryEntityAttribute> attrsToBeUpdated = benEntity.getEntityData();
                                //Validate the attribute names and values 
                                RequestDataSet dataset = getRequestDataSet(request.getRequestModelName(), benEntity.getEntitySubType());
                                // Throws if a name is not approver-only in the data set, a
                                // required value is null, or a required approver-only attribute is
                                // missing.
                                validateBenefEntityApprDataAgainstDataset(dataset, attrsToBeUpdated);
                                if(attrsToBeUpdated != null && attrsToBeUpdated.size() > 0){
                                    for(RequestBeneficiaryEntityAttribute attrToBeUpdated : attrsToBeUpdated){
                                       boolean attrExists = false;
                                       RequestBeneficiaryEntityAttribute benAttr = null;
                                       // Existing attributes are matched by name ignoring case;
                                       // the first match is updated, otherwise a new attribute is
                                       // added.
                                       for(RequestBeneficiaryEntityAttribute attribute : benEntityAttrs){
                                           if(attribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())){
                                              attrExists = true;
                                              benAttr = attribute;
                                              break;
                                           }
                                       }
                                       if(attrExists){
                                          benAttr.setValue(attrToBeUpdated.getValue());
                                       }
                                       else {
                                          benAttr = new RequestBeneficiaryEntityAttribute();
                                          benAttr.setName(attrToBeUpdated.getName());
                                          benAttr.setValue(attrToBeUpdated.getValue());
                                          // The input type's text must be exactly an enum constant
                                          // name.
                                          benAttr.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                                          benAttr.setEntity(reqBenEntity);
                                          benEntityAttrs.add(benAttr);
                                       }
                                   }
                                }
                                reqBenEntity.setEntityData(benEntityAttrs);
                            }
                        }
                    }
                }
            }
        }
        else if(request.getTargetEntities() != null && request.getTargetEntities().size()>0){
            List<RequestEntity> targetEntities = request.getTargetEntities();
            if(reqEntities == null || reqEntities.size() == 0){
        	    Serializable[] params=new Serializable[0];
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050124", params);
                throw new RequestServiceException("IAM-2050124", LRB.DEFAULT.getString("IAM-2050124", params), params); 
            }
            else{
                for(RequestEntity targetEntity : targetEntities){
                    for(RequestEntity reqEntity : reqEntities){
                     // Same matching rule for target entities: subtype first, then entity type.
                     if(targetEntity.getEntitySubType() != null && reqEntity.getEntitySubType()!= null){
                       if(!(targetEntity.getEntitySubType().equalsIgnoreCase(reqEntity.getEntitySubType()))){
                          continue;
                       }
                    }
                    //When there are no names to match on, match on the entity type.
                    else if(targetEntity.getEntityType() != null && reqEntity.getEntityType()!= null){
                      if(!(targetEntity.getEntityType().equalsIgnoreCase(reqEntity.getEntityType()))){
                        continue;
                      }
                    }
                    else{
                        RequestServiceException requestServiceException=new RequestServiceException(new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2050121")));
			            requestServiceException.setErrorCode("IAM-2050121");
			            throw requestServiceException;
                    }
                        List<RequestEntityAttribute> benEntityAttrs = targetEntity.getEntityData();
                        List<RequestEntityAttribute> attrsToBeUpdated = reqEntity.getEntityData();
                        //Validate the attribute names and values 
                        RequestDataSet dataset = getRequestDataSet(request.getRequestModelName(), reqEntity.getEntityType());
                        validateTargetEntApprDataAgainstDataset(dataset, attrsToBeUpdated);
                        if(attrsToBeUpdated != null && attrsToBeUpdated.size() > 0){
                       
                       for(RequestEntityAttribute attrToBeUpdated : attrsToBeUpdated){
                          boolean attrExists = false;
                          RequestEntityAttribute benAttr = null;
                          for(RequestEntityAttribute attribute : benEntityAttrs){
                              if(attribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())){
                                 attrExists = true;
                                 benAttr = attribute;
                                 break;
                              }
                          }
                          if(attrExists){
                             benAttr.setValue(attrToBeUpdated.getValue());
                          }
                          else {
                             benAttr = new RequestEntityAttribute();
                             benAttr.setName(attrToBeUpdated.getName());
                             benAttr.setValue(attrToBeUpdated.getValue());
                             benAttr.setType(RequestEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                             benAttr.setEntity(targetEntity);
                             benEntityAttrs.add(benAttr);
                           }
                          }
                       }
                      targetEntity.setEntityData(benEntityAttrs);
                    }
                }
           }
        }
    }

    /**
     * Rules: each passed name must be approver-only in the data set (IAM-2050227); an
     * approver-only attribute marked required must not have a null value (IAM-2050228); every
     * required approver-only attribute must be passed (IAM-2050229). Example: approver-only {A
     * required, B}; passing [B] fails on A missing, [C] fails as unknown, [A = null] fails as
     * empty.
     */
    private void validateTargetEntApprDataAgainstDataset(RequestDataSet dataset,
                                                         List<RequestEntityAttribute> attrsToBeUpdated) throws RequestServiceException {
        Map<String,Object> approverOnlyAttrs = new HashMap<String,Object>();
        List<String> mandatoryApproverOnlyAttrs = new ArrayList<String>();
        fillApproverOnlyAttrsFromDataset(dataset,approverOnlyAttrs,mandatoryApproverOnlyAttrs);
        List<String> attrsPassed = new ArrayList<String>();
        for(RequestEntityAttribute apprAttr:attrsToBeUpdated){
            attrsPassed.add(apprAttr.getName());
            if(!approverOnlyAttrs.containsKey(apprAttr.getName())){
                Serializable[] params=new Serializable[] { apprAttr.getName() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050227", params);
                throw new RequestServiceException("IAM-2050227",LRB.DEFAULT.getString("IAM-2050227", params), params);
            }
            else{
                Object approverAttr = approverOnlyAttrs.get(apprAttr.getName());
                // The map holds either an Attribute or an AttributeReference, depending on where
                // the name came from.
                if(approverOnlyAttrs.get(apprAttr.getName()) instanceof Attribute){
                    Attribute attr = (Attribute)approverAttr;
                    if(attr.isRequired() != null && attr.isRequired() && apprAttr.getValue() == null ) {
                        Serializable[] params = { apprAttr.getName() };
                        RequestLogger.LOGGER.log(Level.SEVERE,
                                                 "IAM-2050228", params);
                        throw new RequestServiceException("IAM-2050228",
                                                          LRB.DEFAULT.getString("IAM-2050228",
                                                                                params), params);
                    }
                }
                else{
                    AttributeReference attrRef = (AttributeReference)approverAttr;
                    if(attrRef.isRequired() != null && attrRef.isRequired() && apprAttr.getValue() == null ) {
                        Serializable[] params = { apprAttr.getName() };
                        RequestLogger.LOGGER.log(Level.SEVERE,
                                                 "IAM-2050228", params);
                        throw new RequestServiceException("IAM-2050228",
                                                          LRB.DEFAULT.getString("IAM-2050228",
                                                                                params), params);
                    }   
                }
            }
        }
        // Checked after the loop, so an unknown name is reported before a missing one.
        if(!attrsPassed.containsAll(mandatoryApproverOnlyAttrs)){
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050229");
            throw new RequestServiceException("IAM-2050229",LRB.DEFAULT.getString("IAM-2050229"),(Serializable[])null);
        }
    }

    //check if the names of attributes in the dataset match
    private void validateBenefEntityApprDataAgainstDataset(RequestDataSet dataset,
                                                           List<RequestBeneficiaryEntityAttribute> attrsToBeUpdated) throws RequestServiceException {
        // Same three rules as the target-entity check, for beneficiary-entity attributes.
        Map<String,Object> approverOnlyAttrs = new HashMap<String,Object>();
        List<String> mandatoryApproverOnlyAttrs = new ArrayList<String>();
        fillApproverOnlyAttrsFromDataset(dataset,approverOnlyAttrs,mandatoryApproverOnlyAttrs);
        List<String> attrsPassed = new ArrayList<String>();
        for(RequestBeneficiaryEntityAttribute apprAttr:attrsToBeUpdated){
            attrsPassed.add(apprAttr.getName());
            if(!approverOnlyAttrs.containsKey(apprAttr.getName())){
                Serializable[] params=new Serializable[] { apprAttr.getName() };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050227", params);
                throw new RequestServiceException("IAM-2050227",LRB.DEFAULT.getString("IAM-2050227", params), params);
            }
            else{
                Object approverAttr = approverOnlyAttrs.get(apprAttr.getName());
                if(approverOnlyAttrs.get(apprAttr.getName()) instanceof Attribute){
                    Attribute attr = (Attribute)approverAttr;
                    if(attr.isRequired() != null && attr.isRequired() && apprAttr.getValue() == null ) {
                        Serializable[] params = { apprAttr.getName() };
                        RequestLogger.LOGGER.log(Level.SEVERE,
                                                 "IAM-2050228", params);
                        throw new RequestServiceException("IAM-2050228",
                                                          LRB.DEFAULT.getString("IAM-2050228",
                                                                                params), params);
                    }
                }
                else{
                    AttributeReference attrRef = (AttributeReference)approverAttr;
                    if(attrRef.isRequired() != null && attrRef.isRequired() && apprAttr.getValue() == null ) {
                        Serializable[] params = { apprAttr.getName() };
                        RequestLogger.LOGGER.log(Level.SEVERE,
                                                 "IAM-2050228", params);
                        throw new RequestServiceException("IAM-2050228",
                                                          LRB.DEFAULT.getString("IAM-2050228",
                                                                                params), params);
                    }  
                }
            }
        }
        if(!attrsPassed.containsAll(mandatoryApproverOnlyAttrs)){
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050229");
            throw new RequestServiceException("IAM-2050229",LRB.DEFAULT.getString("IAM-2050229"),(Serializable[])null);
        }
    }
    
    
    //fill in the approver only attributes for the existing dataset.
    private void fillApproverOnlyAttrsFromDataset(RequestDataSet dataset, Map<String, Object> approverOnlyAttrs,  List<String> mandatoryApproverOnlyAttrs) {
        // Collects approver-only names from attribute references and attributes, each with one
        // level of children, and lists the required ones separately.
        List<AttributeReference> attrRefs = dataset.getAttributeReference();
        List<Attribute> attrs = dataset.getAttribute();

        //get approver only attributes from attrefs
        for (AttributeReference attrRef : attrRefs) {
            if(attrRef.isApproverOnly() != null && attrRef.isApproverOnly()){
                // A name seen again replaces the earlier map entry; attributes are read after
                // references, so an Attribute wins over a reference of the same name.
                approverOnlyAttrs.put(attrRef.getName(),attrRef);
                if(attrRef.isRequired() != null && attrRef.isRequired()) {
                  // The required list is not de-duplicated, which does not affect the containsAll
                  // check.
                  mandatoryApproverOnlyAttrs.add(attrRef.getName());
                }
            }
            List<AttributeReference> childAttrRefs = attrRef.getAttributeReference();
            if(childAttrRefs!=null && childAttrRefs.size()>0){
                for(AttributeReference childAttrRef:childAttrRefs){
                    if(childAttrRef.isApproverOnly() != null && childAttrRef.isApproverOnly()){
                      approverOnlyAttrs.put(childAttrRef.getName(),childAttrRef);
                      if(childAttrRef.isRequired() != null && childAttrRef.isRequired()) {
                          mandatoryApproverOnlyAttrs.add(childAttrRef.getName());
                      }
                    }
                }
            }
        }
        
        //get approver only attributes from attrs
        for (Attribute attr : attrs) {
            if(attr.isApproverOnly() != null && attr.isApproverOnly()){
                approverOnlyAttrs.put(attr.getName(),attr);
                if(attr.isRequired() != null && attr.isRequired()) {
                    mandatoryApproverOnlyAttrs.add(attr.getName());
                }
            }
            List<Attribute> childAttrs = attr.getAttribute();
            if(childAttrs!=null && childAttrs.size()>0){
                for(Attribute childAttr:childAttrs){
                    if(childAttr.isApproverOnly() != null && childAttr.isApproverOnly()){
                        approverOnlyAttrs.put(childAttr.getName(),childAttr);
                        if(childAttr.isRequired() != null && childAttr.isRequired()) {
                            mandatoryApproverOnlyAttrs.add(childAttr.getName());
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Adds the given Request DataSet to the location specified.
     * @param requestDataSet the data set object to be added. This can be created using jaxb classes generated on RequestDataSet.xsd
     * @param location the location/path of where the metadata document containing the dataset mds xml should be saved. Eg: /custom/metadata/l2/help2/myReqDataSet.xml    
     * @param session the MDS session to use; if null a new session is created and its changes are flushed.
     * @see MDSSession
     */
    public void addRequestDataSet(RequestDataSet requestDataSet, String location, MDSSession session) throws RequestServiceException {
        // Stores a new data-set document in MDS. With a caller session, changes are left for the
        // caller to flush; with none, a private session is created and flushed here.
        try {
            MDSInstance mdsInstance = Platform.getMDSInstance();
            
            boolean globalSession = true ;
            if( session == null )
            {
                session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
                globalSession = false ;
            }

            String moname = null;
            String customlocation = "";
            // The data set's entity, when set, becomes a sub-folder of the default location.
            if(requestDataSet.getEntity() != null){
                customlocation = requestDataSet.getEntity() + "/";
            }
            
            // An explicit location overrides the default path entirely.
            if(location == null) {
                moname = RequestRepository.META_DATA_STORE_LOCATION+customlocation+requestDataSet.getName()+".xml";
            } else {
                moname = location;
            }
            // The document is marshalled, and validated when the schema is available, before the
            // existence check, so an invalid data set fails even if the name is taken.
            Document document = createDocument(requestDataSet);
            // The name is searched across the whole store; an existing match is rejected with
            // IAM-2050308.
            MOReference ref = getRequestDataSetMOReference(requestDataSet.getName(), session);

            if(ref != null){
                 Serializable[] params = { requestDataSet.getName() };
                 RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050308",params);
                 throw new RequestServiceException("IAM-2050308", LRB.DEFAULT.getString("IAM-2050308",
                                                 params),params);
            } else {
                 RequestLogger.LOGGER.log(Level.FINER,"The data set is new and does not exist in the system. Safe to add this dataset.");
            }
            if( document  != null ) {
               session.createMetadataObject(moname, document);
            }             
            if( !globalSession && document != null )
                session.flushChanges();
        } catch(RequestServiceException ex) {
            throw ex ;
        } catch(Exception ex) {
            Serializable[] params = { ex.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE,"IAM-2050302",params);
            params = new Serializable[] { ex.getLocalizedMessage() };
            String errorCode = "IAM-2050302";
            throw new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, ex);
        }    
    }

    /**
     * Updates the Request Data Set with the given dataset object. The name of the request dataset should match an existing request data set.
     * @param requestDataSet the data set object to be added. This can be created using jaxb classes generated on RequestDataSet.xsd
     * @throws RequestServiceException if the request dataset is not found or any other error
     * @see RequestDataSet, MDSSession
     */
    public void updateRequestDataSet(RequestDataSet requestDataSet, MDSSession session) throws
        RequestServiceException {
      try {
          MDSInstance mdsInstance = Platform.getMDSInstance();
          
          boolean globalSession = true ;
          if( session == null )
          {
              session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
              globalSession = false ;
          }
          
          // The data set must already exist under this name, or IAM-2050030 is thrown.
          MOReference ref = getRequestDataSetMOReference(requestDataSet.getName(), session);
          if(ref == null){
               Serializable[] params = { requestDataSet.getName(), "data set not found" };
               RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050030", params);
               throw new RequestServiceException("IAM-2050030",
                                                 LRB.DEFAULT.getString("IAM-2050030",
                                                                       params),params);
          }
          
          Document document = createDocument(requestDataSet);

          if( document  != null ) {
             // A mutable copy of the stored document is taken so its root can be swapped.
             MetadataObject mobj = session.getMutableMO(ref);
              
             Document origDocument = mobj.getDocument();
             // The old root is removed first because a DOM Document may have only one root
             // element.
             origDocument.removeChild(origDocument.getDocumentElement());
             // use adoptNode to avoid the WrongDocumentError 
             origDocument.appendChild(origDocument.adoptNode(document.getDocumentElement()));             
          }
          if( !globalSession && document != null )
              session.flushChanges();
      } catch(RequestServiceException ex) {
          throw ex ;
      } catch(Exception ex) {
              Serializable[] params = { ex.getMessage() };
              String errorCode = "IAM-2050302";
              RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050302", params);
              params = new Serializable[] { ex.getLocalizedMessage() };
              throw new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, ex);
        }
      
    }
    
    private Document createDocument(RequestDataSet dataset) throws RequestServiceException {
        Document xmlDoc = null;
        try {
            StringWriter strwr = new StringWriter() ;
            // A new context is built on each call rather than using the cached datasetJAXBContext.
            JAXBContext context = JAXBContext.newInstance(JAXB_REQ_DATASET_PACKAGE);
            Marshaller mrs = context.createMarshaller();
            Schema schema = getXSDSchema("RequestDataSet.xsd");
            // A null schema turns validation off for this marshaller.
            mrs.setSchema(schema);
            mrs.marshal(dataset,strwr);

            
            // The XML text is parsed back into a DOM Document with the platform's builder factory,
            // because MDS takes a Document.
            DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
            DocumentBuilder build = factory.newDocumentBuilder();           
                        
            byte[] bytes = strwr.toString().getBytes("UTF-8") ;
            if(bytes != null ){
                ByteArrayInputStream inputStream = new ByteArrayInputStream( bytes ) ;
                xmlDoc = build.parse( inputStream );
            }

        } catch (MarshalException mex) {
            Serializable[] params = { mex.getCause().getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050301", params);
            throw new RequestServiceException("IAM-2050301",
                                              LRB.DEFAULT.getString("IAM-2050301",params),params, mex);
        } catch (JAXBException jax) {
            Serializable[] params = { jax.getCause().getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050302", params);
            throw new RequestServiceException("IAM-2050302",
                                              LRB.DEFAULT.getString("IAM-2050302",params),params, jax);
        } catch(Exception ex) {
            Serializable[] params = { ex.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050302", params);
            params = new Serializable[] { ex.getLocalizedMessage() };
            String errorCode = "IAM-2050302";
            throw new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, ex); 
        }
        return xmlDoc;
    }
    
    /**
     * Deletes the given Request Data Set from MDS and flushes its cache entries.
     * @param dataSetName name of the Request Data Set that needs to be deleted from the system.
     * @param cachePrefix prefix under which the data set was cached
     * @param session the MDS session to use; if null a new session is created and its changes are flushed.
     * @throws RequestServiceException if data set could not be found or any other error
     */
    public void deleteRequestDataSet(String dataSetName,String cachePrefix,MDSSession session) throws
        RequestServiceException {
        try {
            MDSInstance mdsInstance = Platform.getMDSInstance();
            Cache cache = Cache.getInstance();
            // Both the prefixed and the plain cache keys are flushed before the lookup, so the
            // cache is cleared even if the delete then fails.
            cache.flushEntry(cachePrefix+dataSetName);
            cache.flushEntry(dataSetName);
            boolean globalsession = true ;
            if( session == null )
            {
                session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
                globalsession = false ;
            }
            MOReference ref = getRequestDataSetMOReference(dataSetName, session);
            // A name with no document raises IAM-2050030.
            if( ref == null){
                Serializable[] params = { dataSetName, "data set not found" };
                RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050030", params);
                throw new RequestServiceException("IAM-2050030", LRB.DEFAULT.getString("IAM-2050030",params), params);
            }
            session.deleteMetadataObject(ref);
            
            // Only a session created here is flushed; a caller's session is left for the caller.
            if( !globalsession )
                session.flushChanges();
        } catch(RequestServiceException ex) {
           throw ex ;
        } catch(Exception ex) {
            Serializable[] params = { ex.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050306", params);
            params = new Serializable[] { ex.getLocalizedMessage() };
            String errorCode = "IAM-2050306";
            throw new RequestServiceException(errorCode, LRB.DEFAULT.getString(errorCode, params), params, ex);
        }
            
    }
    
    /**
     * Returns the MOReference associated with the name of the Request Data Set passed as input.
     * @param dataSetName name of the RequestDataSet for which MOReference has to be fetched.
     * @return MOReference representing the request data set object in the MDS repository, or null if not found
     */
     public MOReference getRequestDataSetMOReference(String dataSetName) throws RequestServiceException {
         // Searches with a new session.
         return getRequestDataSetMOReference(dataSetName,null);
     }
    
     /** 
     * Return the MOReference based on the name passed it uses the MDS API to search the request data set by name.
     * @param dataSetName name of the request data set to retrieve
     * @param session MDSSession
     * @return MOReference representing the request data set object in the MDS repository, or null if not found
     */
    public MOReference getRequestDataSetMOReference(String dataSetName, MDSSession session) throws RequestServiceException {
        // Looks for request-data-set elements whose name attribute matches dataSetName; only the
        // first result is used.
        QueryItem tag       = new QueryItem("http://www.oracle.com/schema/oim/request", "request-data-set");
        QueryItem nameattr  = new QueryItem("", "name");
        NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
        AttributeCondition attrcondition = ConditionFactory.createAttributeCondition(nameattr,
                                                              "~=",
                                                              dataSetName);
        ElementCondition mocondition = ConditionFactory.createElementCondition(tag, attrcondition);    
        Condition condition = filecondition.and(mocondition);
        
        RequestLogger.LOGGER.log(Level.FINE,"Dataset name "+dataSetName);
        MDSInstance mdsInstance = Platform.getMDSInstance();
        // A session is created when none is given, though the document query below runs on the MDS
        // instance.
        if( session == null )
            session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

        DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);
        Iterator<DocumentResult> results = docQuery.execute();

        if( results != null && results.hasNext()) {
            DocumentResult er = results.next();
            MOReference moref = er.getMOName().getMDSReference().getMOReference();
            return moref ;
        }
        // Not finding the set is logged at SEVERE and reported as null; addRequestDataSet treats
        // null as the name being free.
        Object[] params = { dataSetName, "data set not found" };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050030", params);     
        return null ;
    }

    public void updateBeneficiaryData(final String reqId,
                                      final List<RequestBeneficiaryEntity> beneficiaryEntities)
        throws RequestServiceException {
        // Merges the given beneficiary-entity data into the request in a new transaction;
        // RequestServiceException is rethrown as is, other failures become IAM-2050239, and the
        // request is reloaded afterwards.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        Request request = (Request)txManager.execute(
            new OIMTransactionCallback<Request>() {
                @Override public Request process(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqID").equal(reqId);
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request = (BasicRequest)work.readObject(BasicRequest.class, expression);
                  updateRequestObjectWithBeneficiaryData(request,beneficiaryEntities);
                  return request;
                } catch (RequestServiceException rse) {
                  txStatus.setRollbackOnly();
                  
                  throw rse;
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  
                  Serializable[] params = { reqId, e.getMessage() };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050239", params);
                  params = new Serializable[] { reqId, e.getLocalizedMessage() };
                  String errorCode = "IAM-2050239";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode,LRB.DEFAULT.getString(errorCode,params),params,e);
                  throw requestServiceException;
                }
            }
      }); 
      refreshSession(request);
    } 

    private void updateRequestObjectWithBeneficiaryData(Request request,
                                                        List<RequestBeneficiaryEntity> benEntities)
    throws RequestServiceException {
      // Each input entity is applied to every beneficiary that has target entities; since
      // updateMatchedEntity throws when a list has no match, each such beneficiary must contain a
      // matching entity.
      List<Beneficiary> beneficiaries = request.getBeneficiaries();
      for(RequestBeneficiaryEntity benEntity : benEntities){
          for(Beneficiary beneficiary : beneficiaries){
              if(beneficiary.getTargetEntities() != null && beneficiary.getTargetEntities().size() > 0){
                 List<RequestBeneficiaryEntity> reqBenEntities = beneficiary.getTargetEntities();
                 updateMatchedEntity(request.getRequestID(), benEntity, reqBenEntities);
              }
          }
      }
    }

    /**
     * An entity matches only when type, operation, subtype and entity key are all non-null and
     * equal ignoring case; every matching entity is updated, and no match at all raises
     * IAM-2050238.
     */
    public List<RequestBeneficiaryEntity> updateMatchedEntity(String requestId, RequestBeneficiaryEntity benEntity, List<RequestBeneficiaryEntity> reqBenEntities) throws RequestServiceException {
        boolean matchingEntityFound = false;
        List<RequestBeneficiaryEntity> updatedBenEntities = new ArrayList<RequestBeneficiaryEntity>();
        for (RequestBeneficiaryEntity reqBenEntity : reqBenEntities) {
            if (reqBenEntity.getEntityType() != null && benEntity.getEntityType() != null &&
                    reqBenEntity.getEntityType().equalsIgnoreCase(benEntity.getEntityType()) &&
                    reqBenEntity.getOperation() != null && benEntity.getOperation() != null &&
                    reqBenEntity.getOperation().equalsIgnoreCase(benEntity.getOperation()) &&
                    reqBenEntity.getEntitySubType() != null && benEntity.getEntitySubType() != null &&
                    reqBenEntity.getEntitySubType().equalsIgnoreCase(benEntity.getEntitySubType()) &&
                    reqBenEntity.getEntityKey() != null &&  benEntity.getEntityKey() != null &&
                    reqBenEntity.getEntityKey().equalsIgnoreCase(benEntity.getEntityKey())) {
                
                matchingEntityFound = true;

                List<RequestBeneficiaryEntityAttribute> benEntityAttrs = reqBenEntity.getEntityData();
                List<RequestBeneficiaryEntityAttribute> attrsToBeUpdated = benEntity.getEntityData();
                  if (attrsToBeUpdated != null && attrsToBeUpdated.size() > 0) {
                  
                      for (RequestBeneficiaryEntityAttribute attrToBeUpdated : attrsToBeUpdated) {
                          boolean attrExists = false;
                          RequestBeneficiaryEntityAttribute benAttr = null;
                          for (RequestBeneficiaryEntityAttribute attribute :
                               benEntityAttrs) {
                              // Existing attributes are matched by name ignoring case; the first
                              // match gets the new value, otherwise a new attribute is added.
                              if (attribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())) {
                                  attrExists = true;
                                  benAttr = attribute;
                                  break;
                              }
                          }
                          if (attrExists) {
                              benAttr.setValue(attrToBeUpdated.getValue());
                          } else {
                              benAttr = new RequestBeneficiaryEntityAttribute();
                              benAttr.setName(attrToBeUpdated.getName());
                              benAttr.setValue(attrToBeUpdated.getValue());
                              benAttr.setType(RequestBeneficiaryEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                              benAttr.setEntity(reqBenEntity);
                              // The masked flag is copied only for new attributes; an existing
                              // attribute keeps its own flag.
                              benAttr.setMasked(attrToBeUpdated.isMasked());
                              benEntityAttrs.add(benAttr);
                          }

                          // Masked attributes, new or updated, have their value encrypted after it
                          // is set.
                          if (benAttr.isMasked()) {
                              RequestUtil.getInstance().encryptAttribute(benAttr);
                          }
                      }
                  }
                  reqBenEntity.setEntityData(benEntityAttrs);
                  // Returns the matched entities in list order.
                  updatedBenEntities.add(reqBenEntity);
            }
        }

        if (!matchingEntityFound) {
            Serializable[] params = new Serializable[] { requestId, benEntity.getEntityType(), benEntity.getOperation() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050238", params);
            throw new RequestServiceException("IAM-2050238", LRB.DEFAULT.getString("IAM-2050238", params), params);
        }
        return updatedBenEntities;
    }
      
    public void updateEntityData(final String reqId,
                                      final List<RequestEntity> entities)
        throws RequestServiceException {
        // Same pattern as updateBeneficiaryData, for target entities.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        
        Request request = (Request)txManager.execute(
            new OIMTransactionCallback() {
                @Override public Request process(TransactionStatus txStatus) throws Throwable {
                try {
                  Session session = Platform.getToplinkSession();
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder.get("reqID").equal(reqId);
                  UnitOfWork work = getUnitOfWork(session);
                  BasicRequest request = (BasicRequest)work.readObject(BasicRequest.class, expression);
                  updateRequestObjectWithEntityData(request,entities);
                  return request;
                } catch (RequestServiceException rse) {
                  txStatus.setRollbackOnly();
                  
                  throw rse;
                } catch (Exception e) {
                  txStatus.setRollbackOnly();
                  
                  Serializable[] params = { reqId, e.getMessage() };
                  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050239", params);
                  params = new Serializable[] { reqId, e.getLocalizedMessage() };
                  String errorCode = "IAM-2050239";
                  RequestServiceException requestServiceException = 
                      new RequestServiceException(errorCode,LRB.DEFAULT.getString(errorCode,params),params,e);
                  throw requestServiceException;
                }
            }
      }); 
      refreshSession(request);
    } 

    public void updateRequestObjectWithEntityData(Request request,
                                                  List<RequestEntity> reqEntities) throws RequestServiceException  {
            // Each input entity must match at least one target entity, or IAM-2050238 is thrown
            // for it.
            List<RequestEntity> targetEntities = request.getTargetEntities();
            for (RequestEntity reqEntity : reqEntities) {
                updateMatchedEntity(request.getRequestID(), targetEntities, reqEntity);
            }
    }

    public List<RequestEntity> updateMatchedEntity(String requestId, List<RequestEntity> targetEntities,
                                                   RequestEntity reqEntity) throws RequestServiceException {
        boolean matchingEntityFound = false;
        List<RequestEntity> updatedEntities = new ArrayList<RequestEntity>();
        
        // Matching rule depends on the request model for each target entity's type and operation,
        // which is loaded per target entity.
        for (RequestEntity targetEntity : targetEntities) {                
            RequestUtil reqUtil = RequestUtil.getInstance();
            String requestModelName = reqUtil.getRequestType(targetEntity.getEntityType(), targetEntity.getOperation());
            RequestModel model = getRequestModel(requestModelName);
            // For a create-request model, or an input entity with no key, type and operation must
            // match ignoring case; otherwise the entity keys must also be equal (case-sensitive).
            // Example: targets Role/ADD with keys "1" and "2" on a non-create model: input key "2"
            // updates only the second, while a null key updates both.
            if(model.isCreateRequest() || reqEntity.getEntityKey() == null){
                if (targetEntity.getEntityType() != null && reqEntity.getEntityType() != null &&
                        targetEntity.getEntityType().equalsIgnoreCase(reqEntity.getEntityType()) &&
                        targetEntity.getOperation() != null && reqEntity.getOperation() != null &&
                        targetEntity.getOperation().equalsIgnoreCase(reqEntity.getOperation())) {
                        matchingEntityFound = true;
                } else {
                    continue;
                }
            } else {
                if (targetEntity.getEntityType() != null && reqEntity.getEntityType() != null &&
                        targetEntity.getEntityType().equalsIgnoreCase(reqEntity.getEntityType()) &&
                        targetEntity.getOperation() != null && reqEntity.getOperation() != null &&
                        targetEntity.getOperation().equalsIgnoreCase(reqEntity.getOperation()) &&
                        targetEntity.getEntityKey() != null && reqEntity.getEntityKey() != null &&
                        targetEntity.getEntityKey().equals( reqEntity.getEntityKey()) ) {
                        matchingEntityFound = true;
                } else {
                    continue;
                }
            }
            List<RequestEntityAttribute> entityAttributes = targetEntity.getEntityData();
            List<RequestEntityAttribute> attrsToBeUpdated = reqEntity.getEntityData();
            if (attrsToBeUpdated != null && attrsToBeUpdated.size() > 0) 
            {
                for (RequestEntityAttribute attrToBeUpdated: attrsToBeUpdated) 
                {
                    boolean attrExists = false;
                    RequestEntityAttribute attribute = null;
                    for (RequestEntityAttribute existingAttribute : entityAttributes) {
                        if (existingAttribute.getName().equalsIgnoreCase(attrToBeUpdated.getName())) {
                            attrExists = true;
                            attribute = existingAttribute;
                            break;
                        }
                    }

                    if (attrExists) {
                        // Existing multi-valued attributes get new values and action;
                        // single-valued ones get the new value.
                        if (attribute.isMultiValued()){
                            attribute.setValues(attrToBeUpdated.getValues());
                            attribute.setAction(attrToBeUpdated.getAction());
                        }
                        else
                            attribute.setValue(attrToBeUpdated.getValue());
                    } else {
                        attribute = new RequestEntityAttribute();
                        attribute.setName(attrToBeUpdated.getName());
                        if (attrToBeUpdated.isMultiValued())
                        {
                            attribute.setValues(attrToBeUpdated.getValues());
                            attribute.setAction(attrToBeUpdated.getAction());
                        }
                        else
                            attribute.setValue(attrToBeUpdated.getValue());
                        // New attributes copy type, multi-valued, MLS and masked flags from the
                        // input; the type text must be exactly an enum constant name.
                        attribute.setType(RequestEntityAttribute.TYPE.valueOf(attrToBeUpdated.getType().toString()));
                        attribute.setEntity(targetEntity);
                        attribute.setMultiValued(attrToBeUpdated.isMultiValued());
                        attribute.setMLS(attrToBeUpdated.isMLS());
                        attribute.setMasked(attrToBeUpdated.isMasked());
                        entityAttributes.add(attribute);
                    }

                    // Masked attributes are encrypted after the value is set, using the
                    // multi-valued or single-valued variant.
                    if(attribute.isMasked()){

                        if (attribute.isMultiValued()){
                            RequestUtil.getInstance().encryptMultiValuedAttribute(attribute);
                        }else {
                            RequestUtil.getInstance().encryptAttribute(attribute);

                        }
                    }   
                }
            }
            updatedEntities.add(targetEntity);
        }
        
        // Raised only when no target entity matched at all.
        if (!matchingEntityFound) {
            Serializable[] params = new Serializable[] { requestId, reqEntity.getEntityType(), reqEntity.getOperation() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050238", params);
            throw new RequestServiceException("IAM-2050238", LRB.DEFAULT.getString("IAM-2050238", params), params);
        }
        return updatedEntities;
    }

}

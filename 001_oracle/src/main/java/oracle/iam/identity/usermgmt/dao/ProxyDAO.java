package oracle.iam.identity.usermgmt.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.interceptor.TransactionAttribute;

/**
 * DAO performing proxy specific CRUD operations.
 */
public class ProxyDAO {
	
    /**
     * The ProxyDTO id column.
     */
    private final String ID = "id";
    /**
     * The ProxyDTO original user entity id column.
     */
    	
    private final String ORIG_USER_ENTITY_ID = "originalUserEntityId";
    /**
     * The ProxyDTO proxy user entity id column.
     */
    private final String PROXY_USER_ENTITY_ID = "proxyUserEntityId";
    /**
     * The single instance of this DAO class.
     */
    private static ProxyDAO instance;

    /**
     * Return the single instance of this DAO class. Create an instance if instance does not exist.
     * 
     * @return The created/existing instance of the DAO class.
     */
    public static ProxyDAO getInstance() {
        // Fast path: once the instance exists, no lock is taken.
        if (null != instance) {
            return instance;
        }
        // The check is repeated under the class lock so that two racing threads do not build two
        // instances. The field is not volatile.
        synchronized (ProxyDAO.class) {
            if (instance == null) {
                instance = new ProxyDAO();
            }
        }
        return instance;
    }

    /**
     * Private constructor, to prevent external instantiation.
     */
    private ProxyDAO() {
    }

    /**
     * Add proxy.
     * 
     * @param proxy The proxy to be added.
     * @return The proxy's ID is returned.
     */
    public Long addProxy(final ProxyDTO proxy) {
        // The propagation setting is applied to the shared manager before each execute call.
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // REQUIRES_NEW commits the insert on its own, independent of any transaction the caller
        // holds.
        txManager.setPropagationBehavior(TransactionAttribute.PROPAGATION_REQUIRES_NEW);
        return (Long) txManager.execute(new OIMTransactionCallback<Long>() {
            public Long process(TransactionStatus txStatus) throws Throwable {
                try {
                    Session session = Platform.getToplinkSession();
                    // Uses the session's active unit of work; no new one is acquired.
                    UnitOfWork uow = getUnitOfWork(session);
                    uow.registerNewObject(proxy);
                    // writeChanges flushes the insert, so the ID is assigned before it is read
                    // below.
                    uow.writeChanges();
                    return proxy.getId();
                } catch (Exception e) { 
                    // Marks rollback, then rethrows wrapped as an unchecked exception so the
                    // transaction aborts.
                    txStatus.setRollbackOnly();
                    throw new SuperRuntimeException(e);
                }
            }
        });
       
    }

    /**
     * persists the proxy information.
     * 
     * @param proxy The proxy to be updated.. 
     */
    
    public void updateProxy(final ProxyDTO proxy) {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // The update runs in its own transaction, like addProxy.
        txManager.setPropagationBehavior(TransactionAttribute.PROPAGATION_REQUIRES_NEW);

        txManager.execute(new OIMTransactionCallbackWithoutResult() {
            @SuppressWarnings("unchecked")
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                try {
                    Long id = proxy.getId();
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);
                    ExpressionBuilder builder = new ExpressionBuilder();
                    Expression expression = builder.get(ID).equal(id);
                    // Reads the stored row registered in this unit of work, so setting fields on
                    // it is tracked as the change.
                    ProxyDTO proxyDB = (ProxyDTO) work.readObject(ProxyDTO.class, expression);
                    // Copies over only the proxy user, the dates and the last-updated date; the
                    // original user and ID stay unchanged.
                    proxyDB = populateProxyDTOObjectToModify(proxyDB, proxy);
                    // Flushes the tracked changes inside the new transaction.
                    work.writeChanges();
                } catch (Throwable t) {
                    txStatus.setRollbackOnly();
                    throw new SuperRuntimeException(t);
                }
            }
        });
    }
    /**
     * To delete a proxy 
     * @param proxyId id of the proxy to be deleted.
     */
    
    public void deleteProxy(final Long proxyId) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// The delete commits in its own transaction.
		txManager.setPropagationBehavior(TransactionAttribute.PROPAGATION_REQUIRES_NEW);
	    txManager.execute(new OIMTransactionCallbackWithoutResult() {
	        @SuppressWarnings("unchecked")
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
	            try {
	        		Session session = Platform.getToplinkSession();
	        		UnitOfWork uow = getUnitOfWork(session);
	        		ExpressionBuilder builder = new ExpressionBuilder();
	        		Expression expression = builder.get(ID).equal(proxyId);
	        		// Loads the row inside the unit of work so that deleteObject acts on a
	        		// registered object.
	        		ProxyDTO proxy = (ProxyDTO)uow.readObject(ProxyDTO.class, expression);
	        		// The delete is not flushed here; it is written at commit.
	        		uow.deleteObject(proxy);
	            } catch (Throwable t) {
	                txStatus.setRollbackOnly();
	                throw new SuperRuntimeException(t);
	            }

	        }
	    });
	   
    }
    
    /**
     * To get the details of a proxy to be retrieved 
     * @param proxyId id of the proxy 
     * @return ProxyDTO proxy object.
     */
    
    
    public ProxyDTO getProxyDetails(Long proxyId) {
        //The proxy details are obtained in a non-transaction session.
        Session session = Platform.getToplinkSession();
        // Reads through the session directly, with no unit of work, so the object is not
        // registered for changes.
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get(ID).equal(proxyId);
        // Yields null when no proxy has this ID.
        ProxyDTO proxy = (ProxyDTO) session.readObject(ProxyDTO.class, expression);
        return proxy;
    }

    
    /**
     * To get the list of proxies for users
     * @param userEntityId user id of the user 
     * @param isOrigUser boolean value telling if the user passed is Proxy user or regular user
     * @return List <ProxyDTO> proxy object.
     */
    @SuppressWarnings("unchecked")
    public List<ProxyDTO> getProxyList(Long userEntityId, boolean isOrigUser) {
        // Starts empty, so a null user ID returns an empty list and never null.
        ArrayList<ProxyDTO> proxies = new ArrayList<ProxyDTO>();
    	Vector<ProxyDTO> proxiesVector  = new Vector<ProxyDTO>();
    	String userField;
    	
    	//username could be a original user or proxy user depending on the boolean. 
    	if(isOrigUser) {
    		// The entity-ID field to match depends on which side of the proxy the user is on.
    		userField =  ORIG_USER_ENTITY_ID;
    	}
    	else
    		userField = PROXY_USER_ENTITY_ID;
    			
    	// A null ID skips the query altogether.
    	if (userEntityId != null) {
    		Session session = Platform.getToplinkSession();
    		ExpressionBuilder builder = new ExpressionBuilder();
    		Expression expression = builder.get(userField).equal(userEntityId);
    		
    		// readAllObjects returns a Vector, which is copied into an ArrayList below.
    		proxiesVector = session.readAllObjects(ProxyDTO.class, expression);
    		proxies = getListfromVector(proxiesVector);
    	}	
    	return proxies;
    }
    
    /**
     * To convert a vector into List
     * @param proxiesVector vector object
     * @return List <ProxyDTO> proxy object.
     */
    @SuppressWarnings("unchecked")
	private ArrayList<ProxyDTO> getListfromVector(Vector<ProxyDTO> proxiesVector) {
    	// Copies the elements in iteration order.
    	ArrayList<ProxyDTO> proxies = new ArrayList<ProxyDTO>();
    	Iterator<ProxyDTO> iter = proxiesVector.iterator();
    	
    	while(iter.hasNext()) {
    		ProxyDTO proxyDTO = iter.next();
    		proxies.add(proxyDTO);
    	}
    	return proxies;
    }
    
    /**
     * To modify the Proxy DTO object which gets used for storing it in db
     * @param proxyDB proxy object 
     * @param proxy ProxyDTO object
     * @return ProxyDTO object
     */
   
    private ProxyDTO populateProxyDTOObjectToModify(ProxyDTO proxyDB, ProxyDTO proxy) {
    	// The original user entity ID and the proxy ID are deliberately not copied.
    	proxyDB.setProxyUserEntityId(proxy.getProxyUserEntityId());
        proxyDB.setStartDate(proxy.getStartDate());
        proxyDB.setEndDate(proxy.getEndDate());
        proxyDB.setLastUpdatedDate(proxy.getLastUpdatedDate());
        return proxyDB;
    }
   
    /**
     * To get the unit of work for toplink session passed
     * @param session toplink session
     * @return UnitOfWork Unit work object
     */
    private UnitOfWork getUnitOfWork(Session session) {
        // Returns the session's active unit of work rather than acquiring a new one.
        UnitOfWork work = session.getActiveUnitOfWork();
        return work;
    }

}

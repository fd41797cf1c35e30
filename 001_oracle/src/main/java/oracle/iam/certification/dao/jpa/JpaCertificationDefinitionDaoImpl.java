/*
 * Stores certification definitions in the CERT_DEFN table, keeping each whole
 * CertificationDefinition as XML bytes from JAXBProcessor beside plain columns for name, type,
 * description, creator and timestamp. Writes serialize the definition through deflateXml. Reads
 * fetch IDCCertDefWrapper rows, and convert rebuilds a definition by parsing the XML with
 * inflateXml, then copying the id, create user and create date from the row. Listings by type, or
 * of all definitions, go through DaoUtils.prepareQueryWithParams with
 * DaoQueries.CERT_DEF_SORT_PARAM_MAP and optional sorting and paging from a PaginationContext.
 */
package oracle.iam.certification.dao.jpa;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.bind.JAXBException;

import oracle.iam.certification.dao.CertificationDefinitionDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.domain.IDCCertDefWrapper;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.util.jaxb.JAXBProcessor;
import oracle.iam.platform.context.ContextManager;

import org.springframework.dao.DataAccessException;

/**
 * JPA DAO implementation for certification definitions.
 * 
 * Certification definition objects are serialized as xml 
 * and is inflated/deflated before storage in the DB.
 *   
 */
public class
JpaCertificationDefinitionDaoImpl extends BaseJpaDao implements CertificationDefinitionDao, XmlEncoding{
	
public
JpaCertificationDefinitionDaoImpl (){
}
	
/**
 * Takes the new id from the CERT_DEFN_SEQ sequence before inserting and returns that same value,
 * so the caller learns the key without a second query. The creator is the current OIM user from
 * ContextManager, and the create date is the current time.
 */
@Override
public Long
insertDefinition (CertificationDefinition definition)
	throws DataAccessException, JAXBException, UnsupportedEncodingException{
	
	EntityManager em = getEntityManager();
	Long seq = seqDao.getNextSequenceId("CERT_DEFN_SEQ");
	

	Query q = em.createNamedQuery("insertCertDef");
	q.setParameter(1,  seq); // id
	q.setParameter(2,  definition.getCertificationName()); // name
	q.setParameter(3,  definition.getCertificationType()); // type
	q.setParameter(4,  ContextManager.getOIMUser()); // create user
	q.setParameter(5,  new Date(), TemporalType.TIMESTAMP); // create date
	q.setParameter(6,  definition.getDescription());
	// If XML marshalling fails, deflateXml raises an exception and nothing is stored.
	q.setParameter(7, deflateXml(definition));
	q.executeUpdate();
	return seq;
}

/**
 * Single-row lookup by name, then converted; when no row matches, getSingleResult throws instead
 * of returning null.
 */
@Override
public CertificationDefinition
getDefinitionByName(String certName) throws DataAccessException{
	IDCCertDefWrapper def = getCertDefWrapperByName(certName);
	return convert(def);
}

@Override
public CertificationDefinition
getDefinitionById(Long defId) throws DataAccessException{
	IDCCertDefWrapper def = getCertDefWrapperById(defId);
	return convert(def);
}


/**
 * Turns each wrapper of the given type into a definition, keeping the sort order and page chosen
 * by the context.
 */
@SuppressWarnings("unchecked")
@Override
public List<CertificationDefinition>
getDefinitionsByType(Integer certType, PaginationContext context){
	
	List<Object> objlist = getWrapperObjListByType(certType, context);
	
	List<CertificationDefinition> definitions = new ArrayList<CertificationDefinition>();
	for(Object obj : objlist){
		IDCCertDefWrapper defWrapper = (IDCCertDefWrapper)obj;
		definitions.add(convert(defWrapper));
	}
	
	return definitions;
}

@SuppressWarnings("unchecked")
@Override
public List<CertificationDefinition>
findAllDefinitions(PaginationContext context){

	List<Object> objlist = getAllWrappersObjList(context);
	
	List<CertificationDefinition> definitions = new ArrayList<CertificationDefinition>();
	for(Object obj : objlist){
		IDCCertDefWrapper defWrapper = (IDCCertDefWrapper)obj;
		definitions.add(convert(defWrapper));
	}
	
	return definitions;
}


/**
 * Finds the row by certification name (parameter 6), so the name itself is never changed here.
 * Type, description and XML are rewritten, and the current OIM user and time are recorded in
 * parameters 2 and 3.
 */
@Override
public void
updateDefinition(CertificationDefinition definition) throws DataAccessException{
	EntityManager em = getEntityManager();
	Query q = em.createNamedQuery("updateCertDef");
	q.setParameter(1,  definition.getCertificationType());
	q.setParameter(2,  ContextManager.getOIMUser());
	q.setParameter(3,  new Date(), TemporalType.TIMESTAMP);
	q.setParameter(4,  definition.getDescription());
	q.setParameter(5,  deflateXml(definition));
	q.setParameter(6,  definition.getCertificationName());
	q.executeUpdate();
}

/**
 * A name that matches no row makes executeUpdate affect zero rows; nothing is thrown for that.
 */
@Override
public void
deleteDefinitionByName(String certName) throws DataAccessException{
	EntityManager em = getEntityManager();
	Query q = em.createNamedQuery("deleteCertDefByName");
	q.setParameter(1, certName);
	q.executeUpdate();
}

@Override
public void
deleteDefinitionById(Long defId) throws DataAccessException{
	EntityManager em = getEntityManager();
	Query q = em.createNamedQuery("deleteCertDefById");
	q.setParameter(1, defId);
	q.executeUpdate();
}

@Override
public IDCCertDefWrapper
getCertDefWrapperByName(String certName){
	IDCCertDefWrapper def = null;
	EntityManager em = getEntityManager();
	
	Query q = em.createNamedQuery("getCertDefByName");
	q.setParameter(1, certName);
	DaoUtils.setQueryHints(q);
	
    def = (IDCCertDefWrapper) q.getSingleResult();

	return def;
}

@Override
public IDCCertDefWrapper
getCertDefWrapperById(Long defId){
	IDCCertDefWrapper def = null;
	EntityManager em = getEntityManager();
	
	Query q = em.createNamedQuery("getCertDefById");
	q.setParameter(1, defId);
	DaoUtils.setQueryHints(q);
	
    def = (IDCCertDefWrapper) q.getSingleResult();

	return def;
}

/**
 * Passes a null context, so no sort attribute, sort order or row limits apply and every definition
 * of the type is returned.
 */
@SuppressWarnings("unchecked")
@Override
public List<IDCCertDefWrapper>
getCertDefWrappersByType(Integer certType) {
	List<Object> objlist = getWrapperObjListByType(certType, null);
	List<IDCCertDefWrapper> wrappers = new ArrayList<IDCCertDefWrapper>();
	for(Object obj : objlist){
		wrappers.add((IDCCertDefWrapper)obj);
	}
	return wrappers;
}

/**
 * Returns every definition row unsorted and unpaged, as getCertDefWrappersByType does but with no
 * type filter.
 */
@SuppressWarnings("unchecked")
@Override
public List<IDCCertDefWrapper>
findAllCertDefWrappers() {
	List<Object> objlist = getAllWrappersObjList(null);
	List<IDCCertDefWrapper> wrappers = new ArrayList<IDCCertDefWrapper>();
	for(Object obj : objlist){
		wrappers.add((IDCCertDefWrapper)obj);
	}
	return wrappers;
}

/**
 * Counts CERT_DEFN rows with a native COUNT(*). The sort map is supplied only as the resolver map,
 * and DaoUtils.getLongFromResultList turns the one-row result into a Long.
 */
@Override
public Long getCertDefinitionCount(){
	Long result= null;
	Object[] predefinedParams = new Object[1];
	Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
	Map<String, Object> params = new HashMap<String, Object>();
	
	paramResolverMap.putAll(DaoQueries.CERT_DEF_SORT_PARAM_MAP);
	
	Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), "SELECT COUNT(*) FROM CERT_DEFN",  
			predefinedParams, params, paramResolverMap, null, null, null);

	@SuppressWarnings("unchecked")
	List<Object> list = query.getResultList();
	
	result = DaoUtils.getLongFromResultList(list);
	return result;
}


/**
 * JAXB errors are rethrown as an unchecked exception.
 */
private byte[] deflateXml(CertificationDefinition certDef){
    byte[] b = null;
	try {
		b = JAXBProcessor.getBytes(certDef);
	} catch (JAXBException e) {
		throw new IllegalStateException(e);
	}
    return b;
}

/**
 * Decodes the stored bytes as UTF-8 and parses them with JAXBProcessor; on any exception the stack
 * trace is printed and null is returned.
 */
private CertificationDefinition inflateXml(byte[] bytes){
	CertificationDefinition certDef = null;
	Object o = null;
    String xml;
	try {
		xml = new String(bytes, "UTF-8");
		o = JAXBProcessor.getObject(xml);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return (CertificationDefinition)o;
}

/**
 * Builds a native SELECT over CERT_DEFN whose single ? is filled from predefinedParams[0] with the
 * type. The name IDCCertDefWrapper is passed along, and the rows are cast to that class by the
 * callers.
 */
private List<Object> getWrapperObjListByType(Integer certType, PaginationContext context){

	Map<String, Object>  params = new HashMap<String, Object> ();
	if(context != null){
		params.put("sortAttribute", context.getSortAttribute());
		params.put("sortOrder", context.getSortOrder());
	}
	
	Object[] predefinedParams = new Object[1];
	predefinedParams[0]  = certType;

	Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
	
	String queryString = "SELECT CERT_DEFN.* FROM CERT_DEFN";
	queryString += " WHERE CERT_TYPE = ?";
	
	Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString,  
			predefinedParams, params, paramResolverMap, DaoQueries.CERT_DEF_SORT_PARAM_MAP, "IDCCertDefWrapper", null);                                                           
	DaoUtils.setQueryHints(query);
	
	// Paging is applied after the query is built: with rowsToSkip 20 and rowsToFetch 10, the query
	// returns the 21st to 30th rows in the chosen sort order.
	if(context != null){
		query.setFirstResult(context.getRowsToSkip());
		query.setMaxResults(context.getRowsToFetch());
    }

	@SuppressWarnings("unchecked")
	List<Object> objlist = query.getResultList();
	return objlist;
}

/**
 * Works like getWrapperObjListByType without the WHERE clause, using the same sort map and the
 * same paging rule.
 */
private List<Object> getAllWrappersObjList(PaginationContext context){
	Map<String, Object>  params = new HashMap<String, Object> ();
	if(context != null){
		params.put("sortAttribute", context.getSortAttribute());
		params.put("sortOrder", context.getSortOrder());
	}
	
	Object[] predefinedParams = new Object[1];

	Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
	
	String queryString = "SELECT CERT_DEFN.* FROM CERT_DEFN";
	
	Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString,  
			predefinedParams, params, paramResolverMap, DaoQueries.CERT_DEF_SORT_PARAM_MAP, "IDCCertDefWrapper", null);                                                           
	DaoUtils.setQueryHints(query);
	
	if(context != null){
		query.setFirstResult(context.getRowsToSkip());
		query.setMaxResults(context.getRowsToFetch());
    }

	@SuppressWarnings("unchecked")
	List<Object> objlist = query.getResultList();
	return objlist;
}

/**
 * The XML supplies the body of the definition, and the id, create user and create date are then
 * set from the row's own columns, replacing any values the XML carried.
 */
private CertificationDefinition convert(IDCCertDefWrapper def){
	CertificationDefinition d = inflateXml(def.getCertDefXml());
	d.setCreateUser(def.getCreateUser());
	d.setId(def.getDefId());
	d.setCreateDate(def.getCreateDate());
	return d;
}

}

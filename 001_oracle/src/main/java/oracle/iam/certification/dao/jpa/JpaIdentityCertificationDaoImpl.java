package oracle.iam.certification.dao.jpa;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.dao.domain.IDCConfigurationWrapper;
import oracle.iam.certification.exception.DataEncodingException;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.User;

import org.springframework.dao.DataAccessException;

@SuppressWarnings("unchecked")
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

    private final String WHOAMI = "JDOE";
    
    public IdentityCertification insertCertification (IdentityCertification c)
        throws DataAccessException
    { 
        EntityManager em = getEntityManager();
        
        // The id comes from the sequence and is set on the caller's object before binding. That
        // same object is returned with its id filled in.
        Long seq = seqDao.getNextSequenceId("CERT_CERTS_SEQ");
        c.setId(seq);
        
        Query q = em.createNamedQuery("insertCertification");
        // The certifier must be set, or getId() throws NullPointerException.
        q.setParameter(1, c.getCertifier().getId());
        q.setParameter(2, c.getName());
        q.setParameter(3, c.getPeriod(), TemporalType.TIMESTAMP);
        q.setParameter(4, c.getBusinessUnitId());
        q.setParameter(5, c.getState());
        // The type is bound as an Integer. The phase count at position 13 is stored as the enum
        // constant's name.
        q.setParameter(6, Integer.valueOf(c.getType()));
        q.setParameter(7, c.isIncremental());
        q.setParameter(8, c.getReportId());
        q.setParameter(9, c.getCreateUser());
        q.setParameter(10, c.getCreateDate(), TemporalType.TIMESTAMP);
        q.setParameter(11, c.getEndDate(),TemporalType.TIMESTAMP);
        q.setParameter(12, c.getCertificationState());
        q.setParameter(13, c.getTotalPhases().name());
        // The id is bound last, at position 14, because positions follow the placeholder order of
        // the named insert query.
        q.setParameter(14, c.getId());
        q.setParameter(15, c.getBusinessUnitName());
        
        q.executeUpdate();
        
        return c;
    }
    
    public void delete (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        Query q = this.getEntityManager().createNamedQuery("deleteCertification");
        q.setParameter(1, identityCertification.getId());
        q.executeUpdate();
    }
        
    
    @Override
    public void updateCertificationState(Long certificationId, Integer state)
    {
        // No update statement runs here. The new state relies on the entity returned by _read
        // being managed, so the change is flushed with the persistence context. An unknown id
        // makes _read return null, and setState then throws NullPointerException.
        IdentityCertification cert = _read ("getIdentityCertification", certificationId);
        cert.setState(state);
    }
        
    
    public void updateRemediationDetails (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        // Copies the three remediation fields onto the loaded entity and then also writes them
        // with an explicit update. The query parameters are read back from cert after the copy.
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setRemediationEndDate(identityCertification.getRemediationEndDate());
        cert.setRemediationStartDate(identityCertification.getRemediationStartDate());
        cert.setRemediationStatus(identityCertification.getRemediationStatus());

        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("updateIdentityCertificationRemediationDetails");
        q.setParameter (1, cert.getRemediationStartDate(), TemporalType.TIMESTAMP);
        q.setParameter (2, cert.getRemediationEndDate(), TemporalType.TIMESTAMP);
        q.setParameter (3, cert.getRemediationStatus());
        q.setParameter (4, cert.getId());
        q.executeUpdate();
    }
    
    public void updateCertificationUpdateStats (IdentityCertification identityCertification)
        throws DataAccessException
    {   
        // Same as the state update: the change relies on the read entity being managed. An unknown
        // id throws NullPointerException.
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setUpdateDate(identityCertification.getUpdateDate());
    }
    
    public void updateCertificationReportRecord (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        // The report id change relies on the read entity being managed. An unknown id throws
        // NullPointerException.
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setReportId(identityCertification.getReportId());
    }
    
    public void update (IdentityCertification identityCertification) 
        throws DataAccessException
    { 
        // Delegates with cascade set to false.
        update (identityCertification, false);
    }
    
    public void update (IdentityCertification c, boolean cascade) 
        throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("updateCertification");
        q.setParameter (1, c.getState());
        q.setParameter (2, c.getReportId());
        q.setParameter (3, c.getUpdateUser());
        q.setParameter (4, c.getUpdateDate(), TemporalType.TIMESTAMP);
        // The certifier must be set, or getId() throws NullPointerException.
        q.setParameter (5, c.getCertifier().getId());
        q.setParameter (6, c.getRemediationStartDate(), TemporalType.TIMESTAMP);
        q.setParameter (7, c.getRemediationEndDate(), TemporalType.TIMESTAMP);
        q.setParameter (8, c.getRemediationStatus());
        q.setParameter (9, c.getCertificationState());
        q.setParameter (10, c.getId());
        
        q.executeUpdate();
    }

    public IdentityCertification read (Long certificationId)
        throws DataAccessException
    {
        return _read ("getIdentityCertification", certificationId);
    }
    
    public IdentityCertification read (String certificationName)
        throws DataAccessException
    {
        return _read ("getIdentityCertificationByName", certificationName);
    }    
    
    @SuppressWarnings("unchecked")
    private IdentityCertification _read (String qName, Object ...values)  
    {        
        IdentityCertification cert = null;
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery(qName);
        DaoUtils.setQueryHints(q);
        
        // Binds the varargs to positional parameters 1..n in the order given, so callers must pass
        // values in the named query's placeholder order.
        if (values != null)
        {
            for (int i=0; i<values.length; i++)
            {
                q.setParameter (i+1, values[i]);
            }
        }
        
        List resultList = q.getResultList();
        if (resultList != null && !resultList.isEmpty())
        {
            // Only the first row is used. With no rows the method returns null.
            Object[] objs = (Object[])resultList.get(0);
            cert = (IdentityCertification) objs[0];
            // The certifier is the second object returned by the named query
            cert.setCertifier ((User)objs[1]);
        }
        
        return cert;
    }
    
    @SuppressWarnings("unchecked")
    public List<Long> getCertificationIdsByStateAndRemediationStatus(Integer certificationState, Integer remediationStatus) 
        throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("getCertificationIdsByStateAndRemediationStatus");
        q.setParameter ("state", certificationState);
        q.setParameter ("status", remediationStatus);
        return q.getResultList();
    }
    
    @SuppressWarnings("unchecked")
    public Integer getCertificationRemediationStatus(Long certId)
        throws DataAccessException
    {
        Integer id = null;
        
        EntityManager em = getEntityManager();

        Query q = em.createNamedQuery("getCertificationRemediationStatus");
        q.setParameter ("id", certId);
        // getSingleResult throws NoResultException when no row matches and
        // NonUniqueResultException when more than one does.
        id = (Integer)q.getSingleResult();
        
        return id;        
    }

    private List<IdentityCertification> readList (String qName, Object ...values) 
        throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        
        Query q = em.createNamedQuery(qName);
        
        if (values != null)
        {
            for (int i=0; i<values.length; i++)
            {
                q.setParameter (i+1, values[i]);
            }
        }
        
        DaoUtils.setQueryHints(q);
        return bldCertList(q.getResultList());
    }
    
    public List<IdentityCertification> findCertificationsByTypeCertifierAndBU(int type, Long certifierId, Long businessUnitId) 
        throws DataAccessException
    {
        // Arguments are passed as business unit, certifier, type rather than in signature order,
        // because binding is positional and follows the named query.
        return readList ("getCertificationsByTypeCertifierAndBU", businessUnitId, certifierId, type);
    }
    
    public List<IdentityCertification> findByBusinessUnit(Long businessUnitId) 
        throws DataAccessException
    {
        return readList("getCertificationsByBusinessUnit", businessUnitId);
    }
    
    public List<IdentityCertification> findByCertifier(Long certifierId, Integer certificationType, Date baseDate) 
        throws DataAccessException
    {
        List<IdentityCertification> certList = null;
        
        // A null baseDate uses the query without a date bound. Otherwise the date is bound as a
        // timestamp at position 3.
        if (baseDate == null)
        {
            certList =  readList("getCertificationsByCertifier", certifierId, certificationType);
        }
        else
        {
            EntityManager em = this.getEntityManager();
            Query q = em.createNamedQuery("getCertificationsByCertifierWithBaseDate");
            q.setParameter(1, certifierId);   
            q.setParameter(2, certificationType);
            q.setParameter(3, baseDate, TemporalType.TIMESTAMP);
            DaoUtils.setQueryHints(q);
            certList = bldCertList(q.getResultList());
        }
        
        return certList;
    }
    
    public void insertConfiguration(IDCConfigurationWrapper wrapper)
        throws DataAccessException
    { 
        EntityManager em = this.getEntityManager();
        
        Query q = em.createNamedQuery("insertCertificationConfiguration");
        q.setParameter (1, wrapper.getCertificationId());
        q.setParameter (2, wrapper.getConfigurationXml());
        q.setParameter (3, wrapper.getCreateUser());
        q.setParameter (4, wrapper.getCreateDate(), TemporalType.TIMESTAMP);
        q.setParameter (5, wrapper.getUpdateUser());
        q.setParameter (6, wrapper.getUpdateDate(), TemporalType.TIMESTAMP);
        
        q.executeUpdate();
    }
    
    public String getConfigurationXml (Long idcId) 
        throws DataAccessException
    {
        String xmlString = null;
    
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("getCertificationConfiguration");
        q.setParameter(1, idcId);
        DaoUtils.setQueryHints(q);
        // getSingleResult throws when there is no row, rather than returning null.
        IDCConfigurationWrapper w = (IDCConfigurationWrapper)q.getSingleResult();
        if ( (w != null) && (w.getConfigurationXml() != null) ) {
            try {
                // The stored bytes are decoded with this DAO's encoding. An unsupported charset
                // name becomes DataEncodingException. A null configuration yields null.
                xmlString = new String(w.getConfigurationXml(), this.getEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new DataEncodingException (e.getMessage());
            } 
        }
            
        return xmlString;
    }
    
    public List<IdentityCertification> searchIdentityCertifications (Map<String, Object> parameters) 
        throws DataAccessException
    {
        List<IdentityCertification> certs = new LinkedList<IdentityCertification>();
        Collection<?> idCerts = (Collection<?>)parameters.get("certIds");
        
        // An empty id collection returns an empty list without querying. A null collection skips
        // this and is handed on to DaoUtils.
        if (idCerts != null && idCerts.size() == 0)
            return certs;

        EntityManager em = this.getEntityManager();
        
        // Batching starts only when the id count exceeds batchSize. Exactly batchSize ids, or a
        // null collection, runs a single query.
        if (idCerts != null && idCerts.size() > batchSize)
        {
            // Parse the certIds list into "batchSize" sections.
            // Then loop thru each section and run a separate query for each section.
            List<List<Long>> batches = new LinkedList<List<Long>>();
            List<Long> batch = null;
            for (Object id : idCerts)
            {
                // Opens a new batch when none exists yet or the current one is full. With
                // batchSize 100 and 250 ids this runs three queries.
                if (batch == null || batch.size() >= batchSize)
                {
                    batch = new LinkedList<Long>();
                    batches.add(batch);
                }
                batch.add((Long)id);
            }
            
            for (List<Long> certIds : batches)
            {
                // Writes each batch back into the caller's map under "certIds", so that entry ends
                // up holding the last batch, not the original collection.
                parameters.put("certIds", certIds);
                Query q = DaoUtils.searchIdentityCertifications(em, parameters);
                certs.addAll(bldCertList(q.getResultList()));
            }
            
        }
        else
        {        
            Query q = DaoUtils.searchIdentityCertifications(em, parameters);
            certs = bldCertList(q.getResultList());
        }
        
        return certs;
    }
    
    /**
     * Each row is expected to be an Object[] holding the certification at index 0 and its
     * certifier at index 1. An empty row list yields an empty list.
     */
    private List<IdentityCertification> bldCertList(List<Object[]> objs)
    {
        List<IdentityCertification> cList = new LinkedList<IdentityCertification>();
        
        for (Object[] obj : objs)
        {
            IdentityCertification c = (IdentityCertification)obj[0];
            c.setCertifier((User)obj[1]);
            cList.add(c);
        }
        
        return cList;
    }
    
    
    public List<IdentityCertification> findByBusinessUnits(List<Long> businessUnitIds) 
        throws DataAccessException
    {
        List<IdentityCertification> certs = new LinkedList<IdentityCertification>();
        
        // Parse the businessUnitIds list into "batchSize" sections.
        // Then loop thru each section and run a separate query for each section.
        int count = 0;
        int batchNum = 0;
        List<List<Long>> batches = new LinkedList<List<Long>>();
        for (Long id : businessUnitIds)
        {
            if (batchNum >= batches.size())
            {
                batches.add (new LinkedList<Long>());
            }
            
            List<Long> batch = batches.get(batchNum);
            batch.add(id);
            
            count++;
            // Moves to the next batch after every batchSize ids. With batchSize 100 and 250 ids
            // this makes batches of 100, 100 and 50. An empty id list gives no batches, runs no
            // query and returns an empty list.
            if ((count%batchSize) == 0)
            {
                batchNum++;
            }
        }
        
        EntityManager em = this.getEntityManager();
        for (List<Long> batch : batches)
        {
            Query q = DaoUtils.getCertificationsByBusinessUnits(em, batch);
            certs.addAll(bldCertList(q.getResultList()));
        }
        
        return certs;
    }
    
    public List<IdentityCertification> searchIdentityCertifications (Map<String, Object> parameters, PaginationContext context)
            throws DataAccessException {
        List<IdentityCertification> certs = new LinkedList<IdentityCertification>();
        Collection<?> idCerts = (Collection<?>) parameters.get("certIds");
        // The sort keys go into the caller's map before the empty check, so they are set even when
        // the method returns early.
        parameters.put("sortAttribute", context.getSortAttribute());
        parameters.put("sortOrder", context.getSortOrder());
        if (idCerts != null && idCerts.size() == 0)
            return certs;

        EntityManager em = this.getEntityManager();
        if (idCerts != null && idCerts.size() > batchSize) {
            // Parse the certIds list into "batchSize" sections.
            // Then loop thru each section and run a separate query for each
            // section.
            List<List<Long>> batches = new LinkedList<List<Long>>();
            List<Long> batch = null;
            for (Object id : idCerts) {
                if (batch == null || batch.size() >= batchSize) {
                    batch = new LinkedList<Long>();
                    batches.add(batch);
                }
                batch.add((Long) id);
            }

            for (List<Long> certIds : batches) {
                // Writes each batch back into the caller's map under "certIds", so that entry ends
                // up holding the last batch.
                parameters.put("certIds", certIds);
                Query q = DaoUtils.searchIdentityCertifications(em, parameters);
                certs.addAll(bldCertList(q.getResultList()));
            }
            // Merges every batch first and then keeps at most rowsToFetch rows. subList returns a
            // view backed by certs, not a copy.
            if (certs.size() >= context.getRowsToFetch())
                certs = certs.subList(0, context.getRowsToFetch());
        } else {
            Query q = DaoUtils.searchIdentityCertifications(em, parameters);
            // Without batching, paging is done by the query itself: skip rowsToSkip rows, then
            // return at most rowsToFetch.
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
            certs = bldCertList(q.getResultList());
        }
        
            
        return certs;
    }

    public long countIdentityCertifications(Map<String, Object> parameters)
        throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = DaoUtils.countIdentityCertifications(em, parameters);
        // The count is read from the first element of the result list via DaoUtils.
        return DaoUtils.getLongFromResultList(q.getResultList());
    }

    public List<IdentityCertification> getCertificationsInStatus(Integer certificationStatus) throws DataAccessException {
        return readList("getCertificationsInStatus", certificationStatus);
    }

    public List<IdentityCertification> getCertificationsByRemediationStatus(Integer remediationStatus) 
        throws DataAccessException
    {
        return readList("getCertificationsByRemediationStatus", remediationStatus);
    }

    public List<IdentityCertification> getCertificationsByIds(List<Long> certificationIds) {
        // Parse the certIds list into "batchSize" sections.
        // Then loop thru each section and run a separate query for each
        // section.
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long> batch = null;
        // An empty id list runs no query and returns an empty list. Results are concatenated in
        // batch order.
        for (Long id : certificationIds) {
            if (batch == null || batch.size() >= batchSize) {
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add((Long) id);
        }

        EntityManager em = this.getEntityManager();
        List<IdentityCertification> totalCertifications = new ArrayList<IdentityCertification>();
        for (List<Long> certIds : batches) {
            Query q = DaoUtils.getCertificationsByIds(em, certIds);
            totalCertifications.addAll(bldCertList(q.getResultList()));
        }
        return totalCertifications;
    }

    public void certifyAllRoles(Long certificationId, Boolean certified, Date certificationDate, String certifiedBy, String certificationComments)
            throws DataAccessException {
    }

    public void certifyRole(IDCRole role) throws DataAccessException {

    }

    public void certifyRolePolicies(IDCRole role, Integer certified, Date statusEndDate) throws DataAccessException {

    }

    public void certifyRolePolicy(IDCPolicy policy) throws DataAccessException {

    }

    @Override
    public Integer getRoleMemberStatus(IDCUser member) throws DataAccessException {
        return null;
    }

    public void certifyUser(IDCUser user) throws DataAccessException 
    {
        // The array order must match the ? placeholders in the SQL below: works_for_me, comments,
        // reports_to, certified_by, certification_date, cert_id, user_id. The map carries the same
        // values by name.
        Object[] predefinedParams = new Object[7];
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", user.getId());
        params.put("certificationId", user.getCertificationId());
        params.put("worksForMe", user.getWorksForMe());
        params.put("reportsTo", user.getReportsToUserId());
        params.put("comments", user.getCertificationComments());
        params.put("certificationDate", user.getCertificationDate());
        params.put("certifiedBy", user.getCertifiedBy());
        predefinedParams[0] = user.getWorksForMe();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getReportsToUserId(); 
        predefinedParams[3] = user.getCertifiedBy(); 
        predefinedParams[4] = user.getCertificationDate(); 
        predefinedParams[5] = user.getCertificationId();
        predefinedParams[6] = user.getId();
        
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), "update certd_user\n        set works_for_me = ?, comments = ?,\n        reports_to= ? ,\n        certified_by= ? ,\n        certification_date= ? \n        where cert_id = ? and user_id= ?", predefinedParams, params, null, null, null, null);
        query.executeUpdate();
    }

    public void certifyCertUsers(Long certId, Integer certified, Long reportsToUserId, String comments, String certifiedBy) throws DataAccessException {

    }
    
    public Integer getRolePolicyStatus(IDCPolicy policy) throws DataAccessException {
        return null;
    }

    public void certifyRolePolicyAttribute(IDCPolicyAttribute pa) throws DataAccessException {

    }
    
    public Integer getRolePolicyAttributeStatus(IDCPolicyAttribute pa) throws DataAccessException {
        return null;
    }

    public void certifyRolePolicyAttributes(IDCPolicy policy) throws DataAccessException {

    }

    public Map<?, ?> getRolePolicyAttributesStatus(IDCPolicy policy) throws DataAccessException {
        return null;
    }

    public void certifyRolePolicyAttributes(IDCRole role, Integer certified, Date statusEndDate) throws DataAccessException {

    }

    public Map<?, ?> getRolePolicyAttributesStatus(IDCRole role) throws DataAccessException {
        return null;
    }

    public void certifyAllResources(Long certificationId, Integer certified, String comments, String certifiedBy)
            throws DataAccessException {

    }

    public Integer getUserStatus(IDCUser idcUser) {
        Map<String, Object> params = new HashMap<String, Object>();
        Integer result = null;
        // The order matches the placeholders: cert_id first, then user_id.
        Object[] predefinedParams= new Object[2];
        predefinedParams[0]= idcUser.getCertificationId();
        predefinedParams[1]= idcUser.getId();
        
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), "select\n        certd_user.works_for_me from certd_user\n        where cert_id= ? and user_id= ?", predefinedParams, params, null, null, null, null);
        List list = query.getResultList();
        // The integer is extracted from the raw result list by DaoUtils.
        result = DaoUtils.getIntegerFromResultList(list);
        return result;
    }

    public void certifyUserAccount(IDCAccount account) throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccount");
        
        q.setParameter (1, account.getCertified());
        q.setParameter (2, account.getCertificationComments());
        q.setParameter (3, account.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, account.getCertifiedBy());
        q.setParameter (5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        // The account state is STATE_COMPLETE when a certified value is present, and STATE_NEW
        // when it is null.
        if (account.getCertified() != null)
        {
            q.setParameter (6, IdentityCertification.STATE_COMPLETE);
        }
        else
        {
            q.setParameter (6, IdentityCertification.STATE_NEW);
        }
        // Rows are identified by certification id, user id and account id, in that positional
        // order.
        q.setParameter (7, account.getCertificationId());
        q.setParameter (8, account.getUserId());
        q.setParameter (9, account.getId());
        
        q.executeUpdate();
    }

    public Integer getUserAccountStatus(IDCAccount account) throws DataAccessException {
        Query query = this.getEntityManager().createNamedQuery("getUserAccountStatus");
        // Lookup key order is certification id, user id, then account id.
        query.setParameter(1, account.getCertificationId());
        query.setParameter(2, account.getUserId());
        query.setParameter(3, account.getId());
        
        List _result = query.getResultList();                 
        Integer result = DaoUtils.getIntegerFromResultList(_result);
        return result;
    }

    public Integer getUserAccountAttributeStatus(IDCAccountAttribute aa) throws DataAccessException {
        Query query = this.getEntityManager().createNamedQuery("getUserAccountAttributeStatus");
        // Lookup key order is certification id, user id, then attribute id.
        query.setParameter(1, aa.getCertificationId());
        query.setParameter(2, aa.getUserId());
        query.setParameter(3, aa.getId());
        
        List _result = query.getResultList();                 
        Integer result = DaoUtils.getIntegerFromResultList(_result);
        return result;
    }

	public void certifyUserAccountAttributes(IDCAccount account) throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccountAttributesByAccount");
        
        q.setParameter (1, account.getCertified());
        q.setParameter (2, account.getCertificationComments());
        q.setParameter (3, account.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, account.getCertifiedBy());
        q.setParameter (5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        // Targets the attributes of one account, keyed by certification id, user id and account
        // id.
        q.setParameter (6, account.getCertificationId());
        q.setParameter (7, account.getUserId());
        q.setParameter (8, account.getId());
        
        q.executeUpdate();
		
	}

	@Override
	public Map<?, ?> getUserAccountAttributesStatus(IDCAccount account) throws DataAccessException {
		return null;
	}

	@Override
	public void certifyUserAccountAttributes(IDCUser user, Integer certified, Date statusEndDate)
			throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccountAttributesByUser");
        
        // The certified value and status end date come from the arguments, not from the user
        // object.
        q.setParameter (1, certified);
        q.setParameter (2, user.getCertificationComments());
        q.setParameter (3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, user.getCertifiedBy());
        q.setParameter (5, statusEndDate, TemporalType.TIMESTAMP);
        q.setParameter (6, user.getCertificationId());
        q.setParameter (7, user.getId());
        
        q.executeUpdate();
	}

	@Override
	public void certifyRemainingUserAccountAttributes(IDCUser user) throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyRemainingUserAccountAttributes");
        
        // Binds certified as 1 and the status end date as null for all attributes this named query
        // selects for the user.
        q.setParameter (1, 1);
        q.setParameter (2, user.getCertificationComments());
        q.setParameter (3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, user.getCertifiedBy());
        q.setParameter (5, null);
        q.setParameter (6, user.getCertificationId());
        q.setParameter (7, user.getId());
        
        q.executeUpdate();
		
	}

	@Override
	public void certifyCertUsersAccountAttributes(Long certId, Integer certified, Date statusEndDate, String comments,
			Date date, String certifiedBy) throws DataAccessException {
		
	}

	@Override
	public Map<?, ?> getUserAccountAttributesStatus(IDCUser user) throws DataAccessException {
		return null;
	}
}

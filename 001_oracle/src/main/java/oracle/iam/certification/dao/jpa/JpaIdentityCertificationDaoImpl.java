/*
 * Stores and fetches identity-certification data through three routes: JPA named queries, native
 * SQL that DaoUtils assembles from filter maps, and Spring JdbcTemplate batch inserts. A
 * certification header read comes back as an [certification, certifier] row and is returned as an
 * IdentityCertification with the certifier attached. Snapshot rows (users, accounts, account
 * attributes, roles, endpoints) and their per-certification decision rows are inserted one named
 * query per item or in JDBC batches sliced by ListBatcher. Reviewer decisions, comments and
 * remediation data are later written back by positional parameters. Long id or name lists are
 * split into groups so each IN-list query stays bounded, and the group results are concatenated.
 * The entity manager, seqDao, batchSize and the JDBC template are inherited members that every
 * method reaches per call.
 */
package oracle.iam.certification.dao.jpa;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.dao.domain.IDCConfigurationWrapper;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.exception.DataEncodingException;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCMetaInfo;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.oimcommon.vo.User;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;

/**
 * Implements the certification DAO contract, getting an EntityManager per call through
 * getEntityManager instead of holding one. In every setParameter call and predefined-parameter
 * array, the position must match the placeholder order of the named or literal SQL. Moving a
 * column in that SQL therefore means renumbering the bindings here.
 */
@SuppressWarnings("unchecked")
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

    private final String WHOAMI = "JDOE";
    
    /**
     * Draws a fresh id from CERT_CERTS_SEQ and sets it on the passed certification before binding,
     * so the same object is returned carrying its new id. getCertifier() and getTotalPhases() are
     * dereferenced, so both must be non-null. The id is bound as parameter 14, after the fields,
     * because that is where the named insert expects it.
     */
    public IdentityCertification insertCertification (IdentityCertification c)
        throws DataAccessException
    { 
        EntityManager em = getEntityManager();
        
        Long seq = seqDao.getNextSequenceId("CERT_CERTS_SEQ");
        c.setId(seq);
        
        Query q = em.createNamedQuery("insertCertification");
        q.setParameter(1, c.getCertifier().getId());
        q.setParameter(2, c.getName());
        q.setParameter(3, c.getPeriod(), TemporalType.TIMESTAMP);
        q.setParameter(4, c.getBusinessUnitId());
        q.setParameter(5, c.getState());
        q.setParameter(6, Integer.valueOf(c.getType()));
        q.setParameter(7, c.isIncremental());
        q.setParameter(8, c.getReportId());
        q.setParameter(9, c.getCreateUser());
        q.setParameter(10, c.getCreateDate(), TemporalType.TIMESTAMP);
        q.setParameter(11, c.getEndDate(),TemporalType.TIMESTAMP);
        q.setParameter(12, c.getCertificationState());
        // The phase count is stored as the enum constant's name. Renaming a constant therefore
        // changes what is written and how existing rows read back.
        q.setParameter(13, c.getTotalPhases().name());
        q.setParameter(14, c.getId());
        q.setParameter(15, c.getBusinessUnitName());
        
        // A bulk insert through the named query only; c is never handed to the EntityManager, so
        // it does not become a managed entity by this call.
        q.executeUpdate();
        
        return c;
    }
    
    /**
     * Removes the certification row by id; no other field of the argument is read.
     */
    public void delete (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        Query q = this.getEntityManager().createNamedQuery("deleteCertification");
        q.setParameter(1, identityCertification.getId());
        q.executeUpdate();
    }
        
    
    /**
     * Runs no update statement. It loads the certification through _read and changes the state on
     * that instance, so the value reaches the database only if the instance is managed by the
     * current persistence context and that context is flushed. A missing certification makes _read
     * return null, and the setter then throws NullPointerException.
     */
    @Override
    public void updateCertificationState(Long certificationId, Integer state)
    {
        IdentityCertification cert = _read ("getIdentityCertification", certificationId);
        cert.setState(state);
    }
        
    
    /**
     * Copies the three remediation fields onto the loaded certification and also writes them with
     * an explicit update keyed by id, so the row changes even if the loaded instance is not
     * managed. The certification must exist, otherwise cert is null at the first setter.
     */
    public void updateRemediationDetails (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setRemediationEndDate(identityCertification.getRemediationEndDate());
        cert.setRemediationStartDate(identityCertification.getRemediationStartDate());
        cert.setRemediationStatus(identityCertification.getRemediationStatus());

        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("updateIdentityCertificationRemediationDetails");
        // Values are read back from cert, which now holds the caller's remediation fields, so the
        // bound values equal the argument's.
        q.setParameter (1, cert.getRemediationStartDate(), TemporalType.TIMESTAMP);
        q.setParameter (2, cert.getRemediationEndDate(), TemporalType.TIMESTAMP);
        q.setParameter (3, cert.getRemediationStatus());
        q.setParameter (4, cert.getId());
        q.executeUpdate();
    }
    
    /**
     * Like updateCertificationState, this only changes the loaded instance; whether the new update
     * date is stored depends on that instance being managed and flushed.
     */
    public void updateCertificationUpdateStats (IdentityCertification identityCertification)
        throws DataAccessException
    {   
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setUpdateDate(identityCertification.getUpdateDate());
    }
    
    /**
     * Changes the report id on the loaded instance only; storage again depends on the instance
     * being managed.
     */
    public void updateCertificationReportRecord (IdentityCertification identityCertification)
        throws DataAccessException
    { 
        IdentityCertification cert = _read ("getIdentityCertification", identityCertification.getId());
        cert.setReportId(identityCertification.getReportId());
    }
    
    public void update (IdentityCertification identityCertification) 
        throws DataAccessException
    { 
        update (identityCertification, false);
    }
    
    /**
     * Writes the changeable columns of an existing certification row selected by id, which is
     * parameter 10. Name, period, type, business unit and create fields are not part of this
     * statement. getCertifier() must be non-null because its id is bound.
     */
    public void update (IdentityCertification c, boolean cascade) 
        throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("updateCertification");
        q.setParameter (1, c.getState());
        q.setParameter (2, c.getReportId());
        q.setParameter (3, c.getUpdateUser());
        q.setParameter (4, c.getUpdateDate(), TemporalType.TIMESTAMP);
        q.setParameter (5, c.getCertifier().getId());
        q.setParameter (6, c.getRemediationStartDate(), TemporalType.TIMESTAMP);
        q.setParameter (7, c.getRemediationEndDate(), TemporalType.TIMESTAMP);
        q.setParameter (8, c.getRemediationStatus());
        q.setParameter (9, c.getCertificationState());
        q.setParameter (10, c.getId());
        
        q.executeUpdate();
    }

    /**
     * Returns null when no certification has this id, because _read yields null on an empty
     * result.
     */
    public IdentityCertification read (Long certificationId)
        throws DataAccessException
    {
        return _read ("getIdentityCertification", certificationId);
    }
    
    /**
     * If several certifications share the name, only the first row the query returns is used.
     */
    public IdentityCertification read (String certificationName)
        throws DataAccessException
    {
        return _read ("getIdentityCertificationByName", certificationName);
    }    
    
    /**
     * Binds each vararg as a positional parameter, starting at 1 in argument order, then uses only
     * the first result row. Rows of these named queries are Object[] with the certification at
     * element 0 and the certifier user at element 1. Returns null for an empty result, so callers
     * that dereference the result need the row to exist.
     */
    @SuppressWarnings("unchecked")
    private IdentityCertification _read (String qName, Object ...values)  
    {        
        IdentityCertification cert = null;
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery(qName);
        // Hints are applied before binding and execution; what they contain is defined in
        // DaoUtils.
        DaoUtils.setQueryHints(q);
        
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
            Object[] objs = (Object[])resultList.get(0);
            cert = (IdentityCertification) objs[0];
            // The certifier is the second object returned by the named query
            cert.setCertifier ((User)objs[1]);
        }
        
        return cert;
    }
    
    /**
     * Binds by name (state, status) rather than by position, and returns the query's result list
     * unchanged as ids.
     */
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
    
    /**
     * getSingleResult throws when no row or more than one row matches, so a missing certification
     * raises an exception rather than returning null. A null return can only come from the stored
     * column value.
     */
    @SuppressWarnings("unchecked")
    public Integer getCertificationRemediationStatus(Long certId)
        throws DataAccessException
    {
        Integer id = null;
        
        EntityManager em = getEntityManager();

        Query q = em.createNamedQuery("getCertificationRemediationStatus");
        q.setParameter ("id", certId);
        id = (Integer)q.getSingleResult();
        
        return id;        
    }

    /**
     * Shared list path: binds varargs by position from 1, applies hints, and converts each
     * [certification, certifier] row through bldCertList. The vararg order must follow the named
     * query's placeholders, not the public method's parameter order.
     */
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
    
    /**
     * Arguments are passed as business unit, certifier, type, which is the order of placeholders 1
     * to 3 in the named query, not this method's parameter order. The int type is autoboxed to
     * Integer.
     */
    public List<IdentityCertification> findCertificationsByTypeCertifierAndBU(int type, Long certifierId, Long businessUnitId) 
        throws DataAccessException
    {
        return readList ("getCertificationsByTypeCertifierAndBU", businessUnitId, certifierId, type);
    }
    
    public List<IdentityCertification> findByBusinessUnit(Long businessUnitId) 
        throws DataAccessException
    {
        return readList("getCertificationsByBusinessUnit", businessUnitId);
    }
    
    /**
     * Picks one of two named queries. Without a base date, the certifier-and-type query runs
     * through readList. With a base date, the query is built here so the third parameter can carry
     * TemporalType.TIMESTAMP, which readList's generic binding does not pass.
     */
    public List<IdentityCertification> findByCertifier(Long certifierId, Integer certificationType, Date baseDate) 
        throws DataAccessException
    {
        List<IdentityCertification> certList = null;
        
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
    
    /**
     * Inserts the configuration keyed by certification id, with audit users and timestamps. The
     * XML is bound as whatever getConfigurationXml returns, which the read side treats as bytes in
     * the getEncoding() charset.
     */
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
    
    /**
     * Decodes the stored configuration bytes into a String with the charset named by
     * getEncoding(), and returns null when no XML bytes are stored. getSingleResult throws when
     * the certification has no configuration row, so the null test on w guards only a null entity
     * in the result.
     */
    public String getConfigurationXml (Long idcId) 
        throws DataAccessException
    {
        String xmlString = null;
    
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("getCertificationConfiguration");
        q.setParameter(1, idcId);
        DaoUtils.setQueryHints(q);
        IDCConfigurationWrapper w = (IDCConfigurationWrapper)q.getSingleResult();
        if ( (w != null) && (w.getConfigurationXml() != null) ) {
            try {
                xmlString = new String(w.getConfigurationXml(), this.getEncoding());
            } catch (UnsupportedEncodingException e) {
                // An unknown charset name is rethrown as DataEncodingException carrying only the
                // original message, not the cause.
                throw new DataEncodingException (e.getMessage());
            } 
        }
            
        return xmlString;
    }
    
    /**
     * An explicit empty certIds collection means no certifications, and an empty list is returned
     * without querying. A missing certIds key runs the unrestricted search. When certIds holds
     * more than batchSize ids, they are cut into consecutive chunks of at most batchSize.
     * DaoUtils.searchIdentityCertifications then runs once per chunk with the other filters
     * unchanged, and results are appended in chunk order.
     */
    public List<IdentityCertification> searchIdentityCertifications (Map<String, Object> parameters) 
        throws DataAccessException
    {
        List<IdentityCertification> certs = new LinkedList<IdentityCertification>();
        Collection<?> idCerts = (Collection<?>)parameters.get("certIds");
        
        if (idCerts != null && idCerts.size() == 0)
            return certs;

        EntityManager em = this.getEntityManager();
        
        if (idCerts != null && idCerts.size() > batchSize)
        {
            // Parse the certIds list into "batchSize" sections.
            // Then loop thru each section and run a separate query for each section.
            List<List<Long>> batches = new LinkedList<List<Long>>();
            List<Long> batch = null;
            for (Object id : idCerts)
            {
                // A new chunk starts on the first id and whenever the current chunk is full.
                // Example with batchSize 3 and ids 1 to 7: chunks [1,2,3], [4,5,6] and [7].
                if (batch == null || batch.size() >= batchSize)
                {
                    batch = new LinkedList<Long>();
                    batches.add(batch);
                }
                // Each element is cast to Long, so certIds must hold Long values; any other
                // element type throws ClassCastException here.
                batch.add((Long)id);
            }
            
            for (List<Long> certIds : batches)
            {
                // The caller's map entry is overwritten with each chunk in turn, so after the
                // method returns it holds the last chunk instead of the original collection.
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
     * Converts rows shaped [certification, certifier] into certifications with the certifier
     * attached, keeping query order. An empty row list yields an empty list.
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
    
    
    /**
     * Always groups the ids, however short the list, by a running count that starts a new group
     * after every batchSize-th id. With batchSize 2 and five ids the groups are [1,2], [3,4] and
     * [5]. A group is created only when an id arrives, so a length that divides evenly leaves no
     * empty trailing group. An empty list issues no query and returns an empty list.
     */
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
            // count is the number of ids placed so far, so the group index advances right after an
            // id fills the current group.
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
    
    /**
     * Copies the context's sort attribute and order into the caller's parameter map before
     * anything else, so every chunk query carries them. The short path lets the database apply the
     * offset and limit. The chunked path runs all chunks without paging and slices the merged
     * list, because an offset applied per chunk would skip rows in every chunk. A null context
     * throws NullPointerException at the first line.
     */
    public List<IdentityCertification> searchIdentityCertifications (Map<String, Object> parameters, PaginationContext context)
            throws DataAccessException {
        List<IdentityCertification> certs = new LinkedList<IdentityCertification>();
        Collection<?> idCerts = (Collection<?>) parameters.get("certIds");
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
                parameters.put("certIds", certIds);
                Query q = DaoUtils.searchIdentityCertifications(em, parameters);
                certs.addAll(bldCertList(q.getResultList()));
            }
            // Merges every batch first, then skips rowsToSkip rows and keeps at most rowsToFetch
            // rows. subList returns a view backed by certs, not a copy.
            int fromIndex = Math.min(context.getRowsToSkip(), certs.size());
            // Example: 25 merged rows with rowsToSkip 10 and rowsToFetch 20 give fromIndex 10 and
            // toIndex min(30, 25) = 25, so 15 rows are returned. A rowsToSkip of 40 clamps
            // fromIndex to 25 and yields an empty list instead of an IndexOutOfBoundsException.
            int toIndex = Math.min(fromIndex + context.getRowsToFetch(), certs.size());
            certs = certs.subList(fromIndex, toIndex);
        } else {
            Query q = DaoUtils.searchIdentityCertifications(em, parameters);
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
            certs = bldCertList(q.getResultList());
        }
        
            
        return certs;
    }

    /**
     * Count counterpart of the search. The same parameter map drives
     * DaoUtils.countIdentityCertifications, and the single count is extracted from the result
     * list. certIds is not split into chunks on this path.
     */
    public long countIdentityCertifications(Map<String, Object> parameters)
        throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = DaoUtils.countIdentityCertifications(em, parameters);
        return DaoUtils.getLongFromResultList(q.getResultList());
    }

    /**
     * Returns the certifications in the given status through the shared list path.
     */
    public List<IdentityCertification> getCertificationsInStatus(Integer certificationStatus) throws DataAccessException {
        return readList("getCertificationsInStatus", certificationStatus);
    }

    public List<IdentityCertification> getCertificationsByRemediationStatus(Integer remediationStatus) 
        throws DataAccessException
    {
        return readList("getCertificationsByRemediationStatus", remediationStatus);
    }

    /**
     * Uses the same chunking as the search path, with ArrayList chunks of at most batchSize ids.
     * Each chunk runs DaoUtils.getCertificationsByIds, and the converted rows are concatenated in
     * chunk order. An empty id list runs no query.
     */
    public List<IdentityCertification> getCertificationsByIds(List<Long> certificationIds) {
        // Parse the certIds list into "batchSize" sections.
        // Then loop thru each section and run a separate query for each
        // section.
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long> batch = null;
        for (Long id : certificationIds) {
            if (batch == null || batch.size() >= batchSize) {
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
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

    /**
     * Updates one certd_user row identified by certification id and user id. The seven predefined
     * values are bound in the SQL's placeholder order: works_for_me, comments, reports_to,
     * certified_by, certification_date, then the two keys. The keyed map carries the same values
     * and is passed to DaoUtils as the named parameter set.
     */
    public void certifyUser(IDCUser user) throws DataAccessException 
    {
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

    /**
     * Reads works_for_me for one user in one certification, binding the certification id first and
     * the user id second. DaoUtils converts the result list into an Integer.
     */
    public Integer getUserStatus(IDCUser idcUser) {
        Map<String, Object> params = new HashMap<String, Object>();
        Integer result = null;
        Object[] predefinedParams= new Object[2];
        predefinedParams[0]= idcUser.getCertificationId();
        predefinedParams[1]= idcUser.getId();
        
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), "select\n        certd_user.works_for_me from certd_user\n        where cert_id= ? and user_id= ?", predefinedParams, params, null, null, null, null);
        List list = query.getResultList();
        result = DaoUtils.getIntegerFromResultList(list);
        return result;
    }

    /**
     * Records a reviewer decision on one user-account row, keyed by certification, user and
     * account id as parameters 7 to 9. The row state follows the decision: a non-null certified
     * value sets STATE_COMPLETE and a null one sets STATE_NEW, so clearing a decision reopens the
     * item.
     */
    public void certifyUserAccount(IDCAccount account) throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccount");
        
        q.setParameter (1, account.getCertified());
        q.setParameter (2, account.getCertificationComments());
        q.setParameter (3, account.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, account.getCertifiedBy());
        q.setParameter (5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        if (account.getCertified() != null)
        {
            q.setParameter (6, IdentityCertification.STATE_COMPLETE);
        }
        else
        {
            q.setParameter (6, IdentityCertification.STATE_NEW);
        }
        q.setParameter (7, account.getCertificationId());
        q.setParameter (8, account.getUserId());
        q.setParameter (9, account.getId());
        
        q.executeUpdate();
    }

    /**
     * Looks up the decision for one user-account row; the binding order is certification, user,
     * account.
     */
    public Integer getUserAccountStatus(IDCAccount account) throws DataAccessException {
        Query query = this.getEntityManager().createNamedQuery("getUserAccountStatus");
        query.setParameter(1, account.getCertificationId());
        query.setParameter(2, account.getUserId());
        query.setParameter(3, account.getId());
        
        List _result = query.getResultList();                 
        return DaoUtils.getIntegerFromResultList(_result);
    }

    /**
     * aa.getId() is bound third, after certification and user. The attribute's account id is not
     * part of this lookup.
     */
    public Integer getUserAccountAttributeStatus(IDCAccountAttribute aa) throws DataAccessException {
        Query query = this.getEntityManager().createNamedQuery("getUserAccountAttributeStatus");
        query.setParameter(1, aa.getCertificationId());
        query.setParameter(2, aa.getUserId());
        query.setParameter(3, aa.getId());
        
        List _result = query.getResultList();                 
        return DaoUtils.getIntegerFromResultList(_result);
    }

	/**
	 * Copies the account's decision fields onto the attribute rows matched by certification, user
	 * and account ids. Unlike certifyUserAccount, no state column is bound.
	 */
	public void certifyUserAccountAttributes(IDCAccount account) throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccountAttributesByAccount");
        
        q.setParameter (1, account.getCertified());
        q.setParameter (2, account.getCertificationComments());
        q.setParameter (3, account.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, account.getCertifiedBy());
        q.setParameter (5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter (6, account.getCertificationId());
        q.setParameter (7, account.getUserId());
        q.setParameter (8, account.getId());
        
        q.executeUpdate();
		
	}

	@Override
	public Map<?, ?> getUserAccountAttributesStatus(IDCAccount account) throws DataAccessException {
		return null;
	}

	/**
	 * Bulk decision on the attribute rows matched by certification and user id only. The decision
	 * value and status end date come from the arguments; comments, date and certifier come from
	 * the user object.
	 */
	@Override
	public void certifyUserAccountAttributes(IDCUser user, Integer certified, Date statusEndDate)
			throws DataAccessException {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccountAttributesByUser");
        
        q.setParameter (1, certified);
        q.setParameter (2, user.getCertificationComments());
        q.setParameter (3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter (4, user.getCertifiedBy());
        q.setParameter (5, statusEndDate, TemporalType.TIMESTAMP);
        q.setParameter (6, user.getCertificationId());
        q.setParameter (7, user.getId());
        
        q.executeUpdate();
	}

	/**
	 * Binds a fixed certified value of 1 and a null status end date. Which rows count as remaining
	 * is decided by the named query, not here.
	 */
	@Override
	public void certifyRemainingUserAccountAttributes(IDCUser user) throws DataAccessException
    {
        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("certifyRemainingUserAccountAttributes");
        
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

    /**
     * Account-level counterpart of the user-wide attribute update. It also sets the row state,
     * using STATE_COMPLETE for a non-null decision and STATE_NEW for a null one.
     */
    @Override
    public void certifyUserAccounts(IDCUser user, Integer certified, Date statusEndDate) throws DataAccessException {
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("certifyUserAccounts");
        q.setParameter(1, certified);
        q.setParameter(2, user.getCertificationComments());
        q.setParameter(3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, user.getCertifiedBy());
        q.setParameter(5, statusEndDate, TemporalType.TIMESTAMP);
        if (certified != null)
            q.setParameter(6, IdentityCertification.STATE_COMPLETE);
        else
            q.setParameter(6, IdentityCertification.STATE_NEW);
        q.setParameter(7, user.getCertificationId());
        q.setParameter(8, user.getId());
        q.executeUpdate();
    }

    /**
     * Binds a fixed certified value of 1, a null status end date and STATE_COMPLETE for the rows
     * the named query treats as remaining.
     */
    @Override
    public void certifyRemainingUserAccounts(IDCUser user) throws DataAccessException {
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("certifyRemainingUserAccounts");
        q.setParameter(1, Integer.valueOf(1));
        q.setParameter(2, user.getCertificationComments());
        q.setParameter(3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, user.getCertifiedBy());
        q.setParameter(5, null);
        q.setParameter(6, IdentityCertification.STATE_COMPLETE);
        q.setParameter(7, user.getCertificationId());
        q.setParameter(8, user.getId());
        q.executeUpdate();
    }

    @Override
    public void certifyCertUsersAccounts(Long certId, Integer certified, Date statusEndDate, String comments, Date date,
            String certifiedBy) throws DataAccessException {
      //TODO:STUB
    }

    @Override
    public Map<?, ?> getUserAccountsStatus(IDCUser user) throws DataAccessException {
        // TODO Stub
        return null;
    }

    @Override
    public void certifyCertUsersRoles(Long certId, Integer certified, String comments, Date date, String certifiedBy)
            throws DataAccessException {
        // TODO Stub
    }

    @Override
    public Map<?, ?> getUserRolesStatus(IDCUser user) throws DataAccessException {
        // TODO Stub
        return null;
    }

    @Override
    public List<IdentityCertification> findAll() throws DataAccessException {
    //TODO: STUB
      return null;
    }

    /**
     * {@inheritDoc}
     */


    @Override
    public List<IdentityCertification> findIncompleteCertifications(List<Long> ids) throws DataAccessException {
    //TODO: STUB
      return null;
    }

      /**
       * {@inheritDoc}
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<Long> getEndPointIdsByCertification(Long certificationId) throws DataAccessException {
          // Returns the endpoint ids of one certification through
          // DaoUtils.getListOfLongFromResultList.
          Query query = getEntityManager().createNamedQuery("getEndPointIdsByCertification");

          query.setParameter(1, certificationId);
          return DaoUtils.getListOfLongFromResultList(query.getResultList());
      }

      @Override
      public Long getEndPointCountByCertification(Long certificationId) throws DataAccessException {
          //TODO:STUB
        return null;
      }

      /**
       * Counts endpoints in two passes of DaoUtils.getParamStr. The first pass builds the endpoint
       * query with the certification predicate plus attribute filters from params. The second pass
       * wraps it as a subquery under select count(*) and appends catalog filters. Both passes add
       * to the same resolvedQueryMap, so getNativeQuery binds the collected values in the order
       * they were gathered. Only the first pass's return value is passed on as anyAttrs.
       */
      @SuppressWarnings({ "deprecation"})
      @Override
      public Long getFilteredEndPointCountByCertification(Long certificationId, Map<String, Object> params)
              throws DataAccessException {
          // Setup parameter map
          Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
          // The predefined filter appends " AND CERTD_APP_INST.CERT_ID = " with its value taken
          // from the argument, or from params when the argument is null.
          preDefinedResolveMap.put("certificationId",
                  new QueryParam("certificationId", " AND CERTD_APP_INST.CERT_ID = "));
          Map<String, Object> preDefinedMap = new HashMap<String, Object>();
          // A null argument falls back to the certificationId entry of params, so params must be
          // non-null here even when it carries no filters.
          preDefinedMap.put("certificationId",
                  certificationId != null ? certificationId : params.get("certificationId"));

          // Setup Parameter Map for Attribute Filters
          Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
          paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);
          List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

          // Build the query.
          StringBuilder totQuery = new StringBuilder();
          StringBuilder query = new StringBuilder();
          int anyAttrs = DaoUtils.getParamStr(DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, null, resolvedQueryMap, query);
          // The inner text is then wrapped as a subquery ending in WHERE 1=1, which lets the
          // second pass append each catalog filter as an AND clause without special-casing the
          // first one.
          totQuery.append(query.toString());

          // NATIVE
          String fullQuery = "select count(*) from ( " + totQuery.toString() + " ) WHERE 1=1 ";
          EntityManager em = getEntityManager();
          StringBuilder filterableFullQuery = new StringBuilder();
          DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, null,
                  resolvedQueryMap, filterableFullQuery);
          Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,
                  null, null);
          return DaoUtils.getLongFromResultList(q.getResultList());
      }

      /**
       * A null params map is replaced with a new one. A missing certificationId entry is filled
       * from the argument so filter resolution can see it, while an entry already present is kept.
       * The fixed placeholder is always bound to the argument.
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<Long> getFilteredEndPointIdsByCertification(Long certificationId, Map<String, Object> params)
              throws DataAccessException {
          if (params == null)
              params = new HashMap<>();

          if (params.get("certificationId") == null)
              params.put("certificationId", certificationId);
          Object[] predefinedParams = new Object[1];
          predefinedParams[0] = certificationId;
          //Get the native query
          Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
                  "SELECT\n" +
                  "        CERTS_APP_INST.IAM_ENDPOINT_ID\n" +
                  "        FROM\n" +
                  "        CERTS_APP_INST, CERTD_APP_INST\n" +
                  "        WHERE\n" +
                  "        CERTS_APP_INST.ID = CERTD_APP_INST.ENDPOINT_ID AND\n" +
                  "        CERTD_APP_INST.CERT_ID = ? ",
                  predefinedParams, params, DaoQueries.IDC_ENDPOINT_FILTER_MAP, null, null, null);

          return DaoUtils.getListOfLongFromResultList(query.getResultList());
      }

      @Override
      public List<IDCRoleUser> loadRoleMembers(PaginationContext context, Map<String, Object> params) {
        //TODO: STUB
        return null;
      }

      @Override
      public List<IDCEndPointAttributeValue> loadDataOwnerValues(Long certificationId, PaginationContext context) {
        //TODO: STUB
        return null;
      }

      @Override
      public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long certificationId, PaginationContext context) {
        //TODO: STUB
        return null;
      }

      @Override
      public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long certificationId, PaginationContext context,
              Integer status, Integer completion, Integer highPrivileged) {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getDataOwnerValueCount(Long certificationId) throws DataAccessException {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getTotalRoleMembers(Long certId, Long roleId) throws DataAccessException {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getMyAttributeValueCount(Long certificationId) throws DataAccessException {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getMyAttributeValueCount(Long certId, Integer status, Integer completion, Integer highPrivileged)
              throws DataAccessException {
          //TODO: STUB
        return null;
      }

      /**
       * The result goes through DaoUtils.cloneAccountAttributes before it is returned, as do the
       * other account-attribute reads here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByAccount(Long accountId) throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByAccount");
          query.setParameter(1, accountId);
          DaoUtils.setQueryHints(query);
          final List<IDCAccountAttribute> resultList = query.getResultList();
          return DaoUtils.cloneAccountAttributes(resultList);
      }

      /**
       * {@inheritDoc}
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertification(Long certificationId, Long accountId)
              throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByCertification");
          query.setParameter(1, certificationId);
          query.setParameter(2, accountId);
          DaoUtils.setQueryHints(query);
          final List<IDCAccountAttribute> resultList = query.getResultList();
          return DaoUtils.cloneAccountAttributes(resultList);
      }

      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId,
              Long accountId, Long parentAttributeId, PaginationContext context) throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByCertificationAndParentAttribute");
          query.setParameter(1, certificationId);
          query.setParameter(2, accountId);
          query.setParameter(3, parentAttributeId);

          DaoUtils.setQueryHints(query);

          // Pagination is optional; a null context returns every attribute under the given parent.
          if (context != null) {
              query.setFirstResult(context.getRowsToSkip());
              query.setMaxResults(context.getRowsToFetch());
          }
          @SuppressWarnings("unchecked")
          final List<IDCAccountAttribute> resultList = query.getResultList();
          return DaoUtils.cloneAccountAttributes(resultList);
      }

      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId,
              Long accountId, Long parentAttributeId, PaginationContext context, String attrName, String attrValue,
              Integer summaryRisk, Integer itemRisk, Boolean polViolation, Integer lastAttestation, Integer provMethod)
              throws DataAccessException {
          //TODO: STUB
        return null;
      }

      /**
       * Builds a flat list of account rows and account-attribute rows for one endpoint in one
       * certification. The source is a UNION of two generated queries wrapped in an outer native
       * select. Each result row arrives as [wrapper, type], where type 2 marks an account row and
       * any other value an attribute row. Without a sort attribute the rows are regrouped so each
       * account is followed by its attributes; with one, database order is kept.
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(Long certificationId,
              Long endPointId, Long parentAttributeId, PaginationContext context, Map<String, Object> params)
              throws DataAccessException {
          boolean gather = false;
          final List<IDCAccountAttributeWrapper> retList = new LinkedList<IDCAccountAttributeWrapper>();
          // UNION TWO QUERIES TOGETHER...
          // certs_accounts and certs_acct_ent_asgn to flatten the "tree"
          StringBuilder totQuery = new StringBuilder();
          StringBuilder query = new StringBuilder();
          List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
          Map<String, Object> preDefinedMap = new HashMap<String, Object>();
          Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
          // Setup Predefined Attribute map
          Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
          Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

          query = new StringBuilder();
          paramResolveMap.clear();
          // The account part accepts the user-attribute filters except ANY_ATTRIBUTE, plus the
          // account filters. The map is cleared and rebuilt for the attribute part below, so the
          // two parts resolve different filter sets.
          paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
          paramResolveMap.remove("ANY_ATTRIBUTE");

          paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
          preDefinedResolveMap.clear();
          preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP);
          preDefinedMap.clear();
          preDefinedMap.put("endPointId", endPointId);
          // The account part is restricted by both endpoint and certification through the
          // predefined resolve map.
          preDefinedMap.put("certificationId", certificationId);

          // Return a merge of accts and account_attributes
          int anyAttrs = DaoUtils.getParamStr(DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
          // The two parts are joined with UNION next, so both generated SELECTs must yield the
          // same columns in the same order.
          totQuery.append(query.toString());

          // UNION below...
          totQuery.append(" UNION ");
          query = new StringBuilder();
          paramResolveMap.clear();

          paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
          paramResolveMap.remove("ANY_ATTRIBUTE");
          paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
          preDefinedResolveMap.clear();
          preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP);
          preDefinedMap.clear();
          // The attribute part receives only the certification as a predefined value; the parent
          // and endpoint restrictions come from the literal clause appended below.
          preDefinedMap.put("certificationId", certificationId);

          anyAttrs += DaoUtils.getParamStr(DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
          totQuery.append(query.toString());
          // Appends the parent attribute and a subquery selecting the accounts that belong to this
          // certification on this endpoint. These three values are written into the SQL text
          // instead of being collected in resolvedQueryMap, so they do not shift the bind
          // positions of the filter values.
          totQuery.append(" and\n" + "        certs_acct_ent_asgn.parent_id = " + parentAttributeId + " and\n" +
              "        certs_acct_ent_asgn.account_id in\n" + "        (select\n" + "        certs_account.id\n" +
                  "        from\n" + "        certs_account, certd_user_acct\n" + "        where\n" +
                  "        certs_account.id = certd_user_acct.account_id and\n" +
                  "        certd_user_acct.cert_id = " + certificationId + " and\n" +
                  "        certs_account.endpoint_id = " + endPointId + "\n" + "        )");

          // ADD SORTING ON THE UNION.
          if (context != null && context.getSortAttribute() != null) {
              params.put("sortAttribute", context.getSortAttribute());
              params.put("sortOrder", context.getSortOrder());

              // Sort entries are added only after both parts are built, so sorting applies to the
              // union as a whole through appendSort and the outer pass.
              sortResolveMap.putAll(DaoQueries.IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_SORT_MAP);
              sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
          } else {
              // With no sort attribute the database order carries no meaning for the caller, so
              // the rows are regrouped below instead.
              gather = true;
          }
          // appendSort returns the union text with ordering resolved from params and
          // sortResolveMap. The outer select then numbers rows with ROWNUM as ID, repeats the
          // data-owner columns under CERTIFIER_USER aliases, and is mapped by the
          // IDCAccountAttributeWrapper result mapping.
          totQuery = DaoUtils.appendSort(totQuery.toString(), params, sortResolveMap);

          // NATIVE
          String fullQuery =
                  " select ROWNUM as ID , ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, "
                          + "DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, USER_KEY, FIRST_NAME, LAST_NAME, USER_LOGIN, LAST_CERT_RISK, PROV_MECH_RISK, "
                          + "ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE,"
                          + " USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, "
                          + "DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,"
                          + "DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK "
                          + "FROM ( " + totQuery.toString() + " ) WHERE 1=1 ";
          EntityManager em = getEntityManager();
          StringBuilder filterableFullQuery = new StringBuilder();
          // The outer pass also receives sortResolveMap and appends catalog filters after WHERE
          // 1=1, adding their bind values to the same list.
          DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap,
                  resolvedQueryMap, filterableFullQuery);
          Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,
                  "IDCAccountAttributeWrapper", null);

          // Pagination applies to the union's rows before regrouping, so a page can hold
          // attributes whose account row lies on another page.
          if (context != null) {
              q.setFirstResult(context.getRowsToSkip());
              q.setMaxResults(context.getRowsToFetch());
          }

          final List<IDCAccountAttributeWrapper> accounts = new LinkedList<IDCAccountAttributeWrapper>();
          final Map<Long, List<IDCAccountAttributeWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeWrapper>>();
          IDCAccountAttributeWrapper w = null;
          final List<Object[]> list = q.getResultList();
          if (gather)
          {
              // Regrouping pass: account rows are queued in query order and given an attribute
              // list if they lack one. Attribute rows are filed under their account id, and the
              // list is created if an attribute arrives before its account.
              for (final Object[] row : list) {
                  w = (IDCAccountAttributeWrapper) row[0];
                  final Integer type = ((BigDecimal) row[1]).intValue();
                  // The type column comes back as BigDecimal from the native query, so it is
                  // narrowed with intValue before the comparison.
                  if (type.intValue() == 2) {
                      // ACCT and NOT ATTR
                      accounts.add(w);
                      if (!attrs.containsKey(w.getAccountId()))
                          attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeWrapper>());
                  } else {
                      // add to attr map list for acctid
                      final Long key = w.getAccountId();
                      final List<IDCAccountAttributeWrapper> aList = attrs.get(key);
                      if (aList != null) {
                          aList.add(w);
                      } else {
                          final LinkedList<IDCAccountAttributeWrapper> newList = new LinkedList<IDCAccountAttributeWrapper>();
                          newList.add(w);
                          attrs.put(w.getAccountId(), newList);
                      }

                  }
              }
              // Example: rows A (account 5), X (attribute of 5) and Y (attribute of 7) give A, X,
              // then Y from the leftover map. Leftover groups follow HashMap iteration order, not
              // query order.
              if (accounts.size() > 0) {
                  for (final IDCAccountAttributeWrapper acct : accounts) {
                      retList.add(acct);
                      final List<IDCAccountAttributeWrapper> aList = attrs.get(acct.getAccountId());
                      for (final IDCAccountAttributeWrapper attribute : aList) {
                          retList.add(attribute);
                      }
                      attrs.remove(acct.getAccountId());
                  }
                  // attributes whose account row is not in the result
                  if (attrs.keySet() != null) {
                      for (final Long accountId : attrs.keySet())
                          retList.addAll(attrs.get(accountId));
                  }
              } else {
                  // When the page holds no account rows at all, the attribute rows are returned in
                  // query order.
                  for (final Object[] row : list) {
                      w = (IDCAccountAttributeWrapper) row[0];
                      retList.add(w);
                  }
              }

          } else {
              for (final Object[] row : list) {
                  w = (IDCAccountAttributeWrapper) row[0];
                  retList.add(w);
              }
          }
          return retList;
      }

      /**
       * Counts the accounts of one endpoint in one certification; both key values are read from
       * params. Further params entries matching IDC_ACCOUNT_RESOLV_MAP are resolved by DaoUtils
       * into extra conditions.
       */
      @Override
      public Long getEndPointAccountCount(Map<String, Object> params) throws DataAccessException {

          // Get the native query
          Object[] predefinedParams = new Object[2];
          predefinedParams[0] = params.get("certificationId");
          predefinedParams[1] = params.get("endPointId");
          final Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), "SELECT\n"
                  + "        count(CERTS_ACCOUNT.id)\n" + "        FROM\n"
                  + "        CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n" + "        WHERE\n"
                  + "        CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n"
                  + "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"
                  + "        CERTD_USER_ACCT.CERT_ID = ? AND\n" +
                  "        CERTS_ACCOUNT.ENDPOINT_ID = ?",
                  predefinedParams, params, DaoQueries.IDC_ACCOUNT_RESOLV_MAP, null, null, null);
          return DaoUtils.getLongFromResultList(query.getResultList());
      }

      /**
       * The certification id is bound twice: once for the outer attribute rows and once inside the
       * subquery that picks the accounts on the endpoint. Placeholder order is certification,
       * parent attribute, certification, endpoint.
       */
      @Override
      public Long getEndPointAccountAttributeValueCount(Map<String, Object> params) throws DataAccessException {
          // Get the native query
          Object[] predefinedParams = new Object[4];
          predefinedParams[0] = params.get("certificationId");
          predefinedParams[1] = params.get("parentAttributeId");
          predefinedParams[2] = params.get("certificationId");
          predefinedParams[3] = params.get("endPointId");
          final Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
                  "select\n" + "        count(CERTS_ACCT_ENT_ASGN.id)\n" + "        FROM\n"
                          + "        CERTS_ACCT_ENT_ASGN, CERTD_ACCT_ENT_ASGN, CERTS_USER, CERTS_ACCOUNT, SDC \n"
                          + "        WHERE\n"
                          + "        SDC.SDC_KEY = certs_acct_ent_asgn.ATTRIBUTE_ID AND " +
                                  "        CERTS_ACCT_ENT_ASGN.ID = CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" +
                          "        CERTD_ACCT_ENT_ASGN.CERT_ID = ? AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.PARENT_ID = ? AND\n"
                          + "        CERTD_ACCT_ENT_ASGN.USER_ID = CERTS_USER.ID AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID = CERTS_ACCOUNT.ID AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID IN\n"
                          + "        (SELECT\n" + "        CERTS_ACCOUNT.ID\n" + "        FROM\n"
                          + "        CERTS_ACCOUNT, CERTD_USER_ACCT\n" + "        WHERE\n"
                          + "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"
                          + "        CERTD_USER_ACCT.CERT_ID = ? AND \n" +
                          "        CERTS_ACCOUNT.ENDPOINT_ID = ? \n" + "        )",
                  predefinedParams, params, DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP, null, null, null);
          return DaoUtils.getLongFromResultList(query.getResultList());
      }

      @Override
      public Long getIDCAccountAttributesCountByCertificationAndParentAttributes(Long certificationId, Long accountId,
              Long parentAttributeId) throws DataAccessException {
        //TODO:STUB
        return null;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public IDCAccount getIDCAccountByUser(Long certId, Long userId, Long accountId) throws DataAccessException {
          // getSingleResult throws when no account, or more than one, matches the certification,
          // user and account ids.
          final EntityManager em = getEntityManager();
          final Query q = em.createNamedQuery("getIDCAccountByUser");
          q.setParameter(1, certId);
          q.setParameter(2, userId);
          q.setParameter(3, accountId);

          DaoUtils.setQueryHints(q);
          return (IDCAccount) q.getSingleResult();
      }

      /**
       * Looks up accounts by name in groups of batchSize names, using the same running-count
       * grouping as findByBusinessUnits, and passes the combined result through
       * DaoUtils.cloneIDCAccounts. An empty name list issues no query and returns an empty list.
       */
      @SuppressWarnings({ "unchecked", "rawtypes" })
      @Override
      public List<IDCAccount> getIDCAccounts(List<String> accountNames) throws DataAccessException {

          List<IDCAccount> accounts = new ArrayList<IDCAccount>();

          // Partition the accounts into batches
          int count = 0;
          int batchNum = 0;
          List<List<String>> batches = new ArrayList<List<String>>();
          for (String accountName : accountNames) {
              if (batchNum >= batches.size()) {
                  batches.add(new ArrayList());
              }
              List<String> batch = batches.get(batchNum);
              batch.add(accountName);

              count++;
              if (count % batchSize == 0) {
                  batchNum++;
              }
          }

          // Select the accounts by account name in batches
          for (List<String> batch : batches) {
              Query q = DaoUtils.getIDCAccountsByAccountNames(getEntityManager(), batch);
              accounts.addAll(q.getResultList());
          }
          return DaoUtils.cloneIDCAccounts(accounts);
      }

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCEndPoint> getIDCEndPoints(List<String> endPointNames)
			throws DataAccessException {
		List<IDCEndPoint> endPoints = new ArrayList<IDCEndPoint>();
		int count = 0;
		int batchNum = 0;
		// Endpoint names use a fixed group size of 1000 instead of batchSize; 2500 names give
		// three queries of 1000, 1000 and 500 names.
		int limit = 1000;
		// split the names into batches of at most 'limit' entries each
		List<List<String>> batches = new ArrayList<List<String>>();
		for (String endPointName : endPointNames) {
			if (batchNum >= batches.size()) {
				batches.add(new ArrayList<String>());
			}
			List<String> batch = batches.get(batchNum);
			batch.add(endPointName);
			count++;
			if (count % limit == 0) {
				batchNum++;
			}
		}
		for (List<String> batch : batches) {
			Query q = DaoUtils.getIDCEndPointsByEndPointNames(getEntityManager(), batch);
			endPoints.addAll(q.getResultList());
		}

		return endPoints;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long iamEndPointId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByEndPoint");
		q.setParameter(1, certificationId);
		q.setParameter(2, iamEndPointId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long endPointId,
			Integer state, Integer certified,
			int batch, int batchSize)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long endPointId,
			PaginationContext context,
			Integer itemRisk, Integer summaryRisk,
			Integer lastCertificationDecision, Boolean openSodViolations,
			Integer provisioningMethod) throws DataAccessException {
		return null;
	}

	@Override
	public Long getIDCAccountsCountByEndPoint(
			Long certificationId, Long endPointId,
			Integer state, Integer certified)
			throws DataAccessException {
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByUser");
		q.setParameter(1, certificationId);
		q.setParameter(2, userId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByIamUser(Long certificationId, Long iamUserId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByIamUser");
		q.setParameter(1, certificationId);
		q.setParameter(2, iamUserId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	public Long getIDCAccountsCountByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId, int startIndex,
			int batchSize) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId, String resourceName,
			Integer state, Integer certified, int startIndex,
			int batchSize) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicy> getIDCPolicies(List<String> policyNames)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicy> getIDCPoliciesByRole(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(
			Long certificationId, Long roleId,
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccountAttribute> getIDCAccountAttributesByAttributeName(
			Long certificationId, Long accountId,
			String attributeName) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByPolicy(
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public Long getIDCAccountsCountByUser(
			Long certificationId, Long userId, String resourceName,
			Integer state, Integer certified)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<String> getResourceNamesByCertification(
			Long certificationId) throws DataAccessException {
		return null;
	}

	@Override
	public List<Long> getResourceTypeIdsByCertification(
			long certificationId) throws DataAccessException {
		return null;
	}

	@Override
	public IDCPolicy getIDCPolicyByRole(
			Long certificationId, Long roleId,
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCUser> getIDCUsersByRole(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public IDCRole getIDCRoleByCertification(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public IDCRole getIDCRoleByCertificationAndIAMRoleId(
			Long certificationId, Long iamRoleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByCertification(Long certificationId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByIAMRole(Long iamRoleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getBatchIDCRolesByUser(
			PaginationContext paginationContext,
			Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getBatchIDCRoleListByCertification(PaginationContext paginationContext, Map<String, Object> params)
			throws DataAccessException {
		return null;
	}

	@Override
	public Long getFilteredIDCRoleCountByCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<Long> getIDCRoleIdsByFilter(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<Long> getRoleMemberIdsByRoleCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public Long getRoleMemberCountByRoleCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public void updateRoleMemberCertificationComments(Long certificationId, Long roleId, List<Long> roleMemberIds, String comments)
			throws DataAccessException {
	}

	@Override
	public void updateRolePoliciesComments(Long certId, Long roleId, Long policyId, String comments) throws DataAccessException{
	}

	@Override
	public void updateRolePolicyAttributeValuesComments(Long certId, Long roleId, Long policyId, Long attributeValueId, String comments) throws DataAccessException{
	}

	@Override
	public void updateAllRolePoliciesComments(Long certificationId, Long roleId, String comments) {
	}

	@Override
	public void updateAllRolePoliciesAttributeComments(Long certificationId, Long roleId, String comments) {
	}

	@Override
	public void updateAllRolePoliciesComments(Long certificationId, Long roleId, List<Long> policyIds, String comments) {
	}

	@Override
	public void updateAllRolePoliciesAttributeComments(Long certificationId, Long roleId, List<Long> policyIds, List<Long> attributeValueIds, String comments) {
	}

	@Override
	public Long getRolePolicyCount(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public Long getRolePolicyAttributeCount(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttributeWrapper> getIDCRolePolicyEntitlementByBatch(Long certificationId, Long roleId, Long parentAttributeId, PaginationContext context, Map<String, Object> params)  {
		return null;
	}

	/**
	 * Uses the same two-pass build as getFilteredEndPointCountByCertification, but selects every
	 * column of the subquery and maps it through idcEndPoint-with-certification-status, with
	 * optional sort and paging. Sorting needs a non-null params map, because the sort keys are
	 * written into it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IDCEndPoint> getIDCEndPointsByCertification(Long certificationId,
			PaginationContext paginationContext, Map<String, Object> params) throws DataAccessException {
		int anyAttrs = 0;
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		// This predicate is filled from preDefinedMap, which always holds the argument; unlike the
		// count method, the caller's params are not consulted for the certification id.
		preDefinedResolveMap.put("certificationId", new QueryParam("certificationId", " AND CERTD_APP_INST.CERT_ID = "));

		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		preDefinedMap.put("certificationId", certificationId);

		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam> ();
		paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);

		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam> ();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		anyAttrs += DaoUtils.getParamStr(DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION,
				preDefinedMap, preDefinedResolveMap,
				params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		totQuery.append(query.toString());

		if (paginationContext != null && paginationContext.getSortAttribute() != null) {
			params.put("sortAttribute", paginationContext.getSortAttribute());
			params.put("sortOrder", paginationContext.getSortOrder());
			sortResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SORT_FILTER_MAP);
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
		}

		String fullQuery = "select * from ( " + totQuery.toString() + " ) WHERE 1=1 ";

		EntityManager em = getEntityManager();

		StringBuilder filterableFullQuery = new StringBuilder();
		DaoUtils.getParamStr(fullQuery, null/*predefMap*/, null/*predefResolv*/,
				params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(),
				resolvedQueryMap,
				params,
				anyAttrs, "idcEndPoint-with-certification-status", null);
		// Paging is applied to the outer query, so it counts rows after filters and sort.
		if (paginationContext != null) {
			q.setFirstResult(paginationContext.getRowsToSkip());
			q.setMaxResults(paginationContext.getRowsToFetch());
		}
		return q.getResultList();
	}

	/**
	 * getSingleResult throws when the user is not part of the certification, or matches more than
	 * once.
	 */
	@Override
	public IDCUser getIDCUserByCertification(
			Long certificationId, Long userId)
			throws DataAccessException {
		Query query = getEntityManager().createNamedQuery(
				"getIDCUserByCertification");
		query.setParameter(1, certificationId);
		query.setParameter(2, userId);
		DaoUtils.setQueryHints(query);
		return (IDCUser) query.getSingleResult();
	}

	@Override
	public List<IDCUser> getBatchIDCUsersByCertification(
			Long certificationId,
			PaginationContext context,
			Map<String, Object> params) throws DataAccessException {
		return null;

	}

	/**
	 * Counts distinct users of a certification. The left joins to accounts and roles let filters
	 * on account or role columns apply, and count(distinct) keeps a user matched through several
	 * joined rows from being counted more than once.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Long getFilteredUserCountByCertification(Long certificationId,
			Map<String, Object> params) throws DataAccessException {
		Long result = null;

		Object[] predefinedParams = new Object[] { certificationId };
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
				"select\n        count(distinct(certs_user.id))\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        where 1=1\n",
				predefinedParams, params, paramResolverMap, null, null, null);
		List list = query.getResultList();
		result = DaoUtils.getLongFromResultList(list);
		return result;
	}

	/**
	 * Same joins and filters as the count above, returning each matching user id once.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> getUserIdsByCertification(Long certificationId,
			Map<String, Object> params) throws DataAccessException {
		Object[] predefinedParams = new Object[] { certificationId };
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
				"select\n        distinct(certs_user.id)\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        where 1=1\n",
				predefinedParams, params, paramResolverMap, null, null, null);
		return query.getResultList();
	}

	/**
	 * Builds the combined role, account and account-attribute list for one user in one
	 * certification. params.contentType chooses the parts, and DaoUtils.getParamStr generates each
	 * part with its own filter and predefined maps. The parts are joined by UNION and wrapped in
	 * an outer select mapped to IDCAccountAttributeAndRoleWrapper. Rows come back as [wrapper,
	 * type], with type 1 for roles and 2 for accounts.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser
	(Long certificationId,
			Long userId,
			PaginationContext context,
			Map<String, Object> params
			) throws DataAccessException {
		boolean gather = false;
		int contentType = 0;
		if (params == null) {
			params = new HashMap<String, Object>();
		}
		if (params.get("contentType") != null) {
			// contentType must be an Integer when present; any other type throws
			// ClassCastException.
			contentType = (Integer)params.get("contentType");
		}

		List<IDCAccountAttributeAndRoleWrapper> retList = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam> ();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam> ();
		preDefinedMap.put("userId", userId);
		preDefinedMap.put("certificationId", certificationId);

		// contentType: 0 = roles and accounts, 1 = roles only, 2 = accounts only
		int anyAttrs = 0;
		if (contentType == 0 || contentType == 1) {
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP);
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP);
			anyAttrs = DaoUtils.getParamStr(DaoQueries.FLAT_BY_ROLE,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
		}

		// The UNION between the role part and the account part is written only when both are
		// present.
		if (contentType == 0) {
			totQuery.append(" UNION ");
		}

		if (contentType == 0 || contentType == 2) {
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP);
			// preDefinedMap is cleared and refilled with the same two values, so each part
			// resolves only its own predefined entries.
			preDefinedMap.clear();
			preDefinedMap.put("userId", userId);
			preDefinedMap.put("certificationId", certificationId);
			anyAttrs += DaoUtils.getParamStr(DaoQueries.FLAT_BY_ACCOUNTS,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());

			totQuery.append(" UNION ");
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP);
			preDefinedMap.clear();
			preDefinedMap.put("userId", userId);
			preDefinedMap.put("certificationId", certificationId);

			anyAttrs += DaoUtils.getParamStr(DaoQueries.FLAT_BY_ACCOUNT_ATTRS,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
			// without sorting or extra filters, rows are regrouped: roles, then each account followed by its attributes
			if ((context != null && context.getSortAttribute() != null) || params.size() > 3) {
				// The size test counts every entry the caller put into params, including
				// contentType and any filter keys. It runs before the sort keys are added below.
				gather = false;
			} else {
				gather = true;
			}

			// Only the account branches set sort keys and gather, so contentType 1 returns roles
			// in database order without sorting or regrouping.
			if (context != null && context.getSortAttribute() != null) {
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
				sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			}
		}
		String fullQuery = " select rownum as ID , IAM_ID, ROLE_ID, ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, FIRST_NAME, LAST_NAME, ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, ENTITY_ID, PARENT_ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, DATA_LEVEL, ROLE_CATEGORY, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK FROM ( "
				+ totQuery.toString() + " ) WHERE 1=1 ";

		EntityManager em = getEntityManager();

		StringBuilder filterableFullQuery = new StringBuilder();
		DaoUtils.getParamStr(fullQuery, null/*predefMap*/, null/*predefResolv*/,
				params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(),
				resolvedQueryMap,
				params,
				anyAttrs, "IDCAccountAttributeAndRoleWrapper", null);
		// The eclipselink.refresh hint makes EclipseLink refresh cached objects from the returned
		// rows instead of serving cached state.
		q.setHint("eclipselink.refresh", "true");

		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<IDCAccountAttributeAndRoleWrapper> roles = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		List<IDCAccountAttributeAndRoleWrapper> accounts = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		Map<Long, List<IDCAccountAttributeAndRoleWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeAndRoleWrapper>>();
		List<Object[]> list = q.getResultList();
		// Regrouped order: roles first in query order, then each account followed by its
		// attributes, then attributes whose account row was not among the fetched rows.
		if (gather) {
			for (Object[] row: list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper)row[0];
				Integer type = ((BigDecimal)row[1]).intValue();
				if (type.intValue() == 1) {
					roles.add(w);
				} else if (type.intValue() == 2) {
					accounts.add(w);
					if (!attrs.containsKey(w.getAccountId())) {
						attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeAndRoleWrapper>());
					}
				} else {
					Long accountKey = w.getAccountId();
					List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(accountKey);
					if (aList != null) {
						aList.add(w);
					} else {
						LinkedList<IDCAccountAttributeAndRoleWrapper> ll = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
						ll.add(w);
						attrs.put(w.getAccountId(), ll);
					}
				}
			}
			for (IDCAccountAttributeAndRoleWrapper role: roles) {
				retList.add(role);
			}
			for (IDCAccountAttributeAndRoleWrapper acct: accounts) {
				retList.add(acct);
				List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(acct.getAccountId());
				for (IDCAccountAttributeAndRoleWrapper attribute: aList) {
					retList.add(attribute);
				}
				attrs.remove(acct.getAccountId());
			}
			if (attrs.keySet() != null) {
				for (Long accountId : attrs.keySet()) {
					retList.addAll(attrs.get(accountId));
				}
			}
		} else {
			for (Object[] row: list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper)row[0];
				retList.add(w);
			}
		}
		return retList;
	}

	@Override
	public List<Long> getEndPointIdsByCertification(Long certificationId, Map<String, Object> params)
			throws DataAccessException {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IDCUser getIDCUserByCertificationAndIAMUserId(Long certificationId, Long iamUserId)
			throws DataAccessException {
		// Rows are Object[] with the user at element 0; only the first row is used, and null is
		// returned when nothing matches.
		Query query = getEntityManager().createNamedQuery("getIDCUserByCertificationAndIAMUserId");
		query.setParameter(1, certificationId);
		query.setParameter(2, iamUserId);
		DaoUtils.setQueryHints(query);
		IDCUser idcUser = null;
		@SuppressWarnings("unchecked")
		List list = query.getResultList();
		if (list != null && list.size() > 0) {
			Object[] objs = (Object[]) list.get(0);
			idcUser = (IDCUser) objs[0];
		}
		return idcUser;
	}

	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe,
			PaginationContext paginationContext, String userAttribute, String userAttributeValue, Long resourceTypeId,
			Long attributeId) throws DataAccessException {

		return null;
	}

	@Override
	public List<String> getIDCUserAttributeValues(Long certId, String attribute) throws DataAccessException {
		return null;
	}

	@Override
	public Long getWFMUserCountByCertification(Long certificationId, Integer worksForMe) {

		return null;

	}

	@Override
	public Long getWFMUserCountByCertification(Long certificationId, Integer worksForMe, String userAttribute,
			String userAttributeValue, Long resourceTypeId, Long attributeId) {

		return null;
	}

	/**
	 * Inserts snapshot attribute rows with one named-query execution per element, taking ids from
	 * the objects themselves; a null list is a no-op. The 27 positional values follow the same
	 * order as the JDBC variant below.
	 */
	@Override
	public void insertIDCAccountAttributes(List<IDCAccountAttribute> accountAttributes) throws DataAccessException {

		if (accountAttributes != null) {

			for (IDCAccountAttribute attr : accountAttributes) {

				Query query = getEntityManager().createNamedQuery("insertIDCAccountAttribute")
						.setParameter(1, attr.getId()).setParameter(2, attr.getParentId())
						.setParameter(3, attr.getAccountId()).setParameter(4, attr.getAttributeId())
						.setParameter(5, attr.getAttributeValue()).setParameter(6, attr.getIamAttributeValueId())
						.setParameter(7, attr.getUpdateDate())
						.setParameter(8, Boolean.valueOf(attr.getHighPrivileged()))
						.setParameter(9, attr.getItemRisk()).setParameter(10, attr.getSummaryRisk())
						.setParameter(11, attr.getLastCertificationDecision())
						.setParameter(12, attr.getOpenSodViolations()).setParameter(13, attr.getProvisioningMethod())
						.setParameter(14, attr.getProvisionedBy()).setParameter(15, attr.getAccessPolicyName())
						.setParameter(16, attr.getRequesterLogin()).setParameter(17, attr.getRequestKey())
						.setParameter(18, attr.getRequestDate()).setParameter(19, attr.getGlossaryShortDescription())
						.setParameter(20, attr.getGlossaryDefinition()).setParameter(21, attr.getAuditObjective())
						.setParameter(22, attr.getDataOwner()).setParameter(23, attr.getCategory())
						.setParameter(24, attr.getEntityType()).setParameter(25, attr.getLastCertRisk())
						.setParameter(26, attr.getProvMechRisk()).setParameter(27, attr.getEntitlementDefinitionId());

				query.executeUpdate();
			}

		}

	}

	/**
	 * Batch form of the named insert. The list is sliced by ListBatcher with batchSize, and each
	 * slice goes to JdbcTemplate.batchUpdate as one JDBC batch. A null or empty list returns
	 * before any statement is prepared.
	 */
	@Override
	public void insertIDCAccountAttributesJDBC(List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {

		if (accountAttributes == null) {
			return;
		}

		// Column list and placeholders must stay in step: 27 columns, 27 placeholders in rows of
		// ten, and setValues binds indexes 1 to 27 in the same order.
		String qStr = "INSERT INTO CERTS_ACCT_ENT_ASGN"
				+ "(ID, PARENT_ID, ACCOUNT_ID," + "ATTRIBUTE_ID, ATTRIBUTE_VALUE,IAM_ATTR_VAL_ID, UPDATEDATE, HIGH_PRIVILEGED,"
				+ "ITEM_RISK,SUMMARY_RISK,LAST_CERTIFICATION_DECISION,OPEN_SOD_VIOLATION, "
				+ "PROVISIONED_BY_MECH, PROV_BY,ACCESS_POLICY_NAME, REQUESTER_LOGIN,"
				+ "REQUEST_KEY, REQUEST_DATE,SHORT_DESCRIPTION, GLOSSARY_DEF,"
				+ "AUDIT_OBJECTIVE, DATA_OWNER, CATEGORY, ENTITY_TYPE,"
				+ "LAST_CERT_RISK, PROV_MECH_RISK, ENT_DEFN_ID "
				+ ")VALUES  (?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?)";

		final JdbcTemplate jTemplate = getJdbcTemplate();
		if (accountAttributes == null || accountAttributes.isEmpty()) 
		return;

		ListBatcher<IDCAccountAttribute> batcher = new ListBatcher<IDCAccountAttribute>(accountAttributes, batchSize);

		while (batcher.hasValues()) {
			// The slice is held in a final local so the anonymous setter can read it. setValues is
			// called with i from 0 to getBatchSize() - 1 within this slice.
			final List<IDCAccountAttribute> accountAttributeBatch = batcher.getValues();
			jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

				@Override
				public void setValues(PreparedStatement ps, int i) throws SQLException {

					IDCAccountAttribute attr = accountAttributeBatch.get(i);

					// Numeric columns go through setObject with Types.NUMERIC, so the target SQL
					// type is stated even when the wrapper value is null.
					ps.setObject(1, attr.getId(), Types.NUMERIC);
					ps.setObject(2, attr.getParentId(), Types.NUMERIC);
					ps.setObject(3, attr.getAccountId(), Types.NUMERIC);
					ps.setObject(4, attr.getAttributeId(), Types.NUMERIC);
					ps.setString(5, attr.getAttributeValue());
					ps.setObject(6, attr.getIamAttributeValueId(), Types.NUMERIC);
					// getSQLDate must return java.sql.Date, since setDate accepts only that type.
					ps.setDate(7, getSQLDate(attr.getUpdateDate()));
					// The high-privileged flag is boxed as Boolean but bound with the NUMERIC
					// target type, leaving the conversion to the driver.
					ps.setObject(8, Boolean.valueOf(attr.getHighPrivileged()), Types.NUMERIC);
					ps.setObject(9, attr.getItemRisk(), Types.NUMERIC);
					ps.setObject(10, attr.getSummaryRisk(), Types.NUMERIC);
					ps.setObject(11, attr.getLastCertificationDecision(), Types.NUMERIC);
					ps.setObject(12, attr.getOpenSodViolations(), Types.NUMERIC);
					ps.setObject(13, attr.getProvisioningMethod(), Types.NUMERIC);
					ps.setObject(14, attr.getProvisionedBy(), Types.NUMERIC);
					ps.setString(15, attr.getAccessPolicyName());
					ps.setString(16, attr.getRequesterLogin());
					ps.setObject(17, attr.getRequestKey(), Types.NUMERIC);
					ps.setDate(18, getSQLDate(attr.getRequestDate()));
					ps.setString(19, attr.getGlossaryShortDescription());
					ps.setString(20, attr.getGlossaryDefinition());
					ps.setString(21, attr.getAuditObjective());
					ps.setObject(22, attr.getDataOwner(), Types.NUMERIC);
					ps.setString(23, attr.getCategory());
					ps.setString(24, attr.getEntityType());
					ps.setObject(25, attr.getLastCertRisk(), Types.NUMERIC);
					ps.setObject(26, attr.getProvMechRisk(), Types.NUMERIC);
					ps.setObject(27, attr.getEntitlementDefinitionId(), Types.NUMERIC);

				}

				@Override
				public int getBatchSize() {
					return accountAttributeBatch.size();
				}

			});
			// Moving the batcher forward after each batch is what lets hasValues turn false and
			// end the loop.
			batcher.next();

		}

	}

	/**
	 * Creates the per-certification decision row for each account. The account is wrapped in
	 * IDCUserAccount, whose getters supply the certification, user and account keys. A new entity
	 * id is drawn from CERTD_USER_ACCT_SEQ for every element, so n accounts cost n sequence calls
	 * and n inserts.
	 */
	@Override
	public void insertIDCUserAccounts(List<IDCAccount> accounts) throws DataAccessException {
		if (accounts != null) {
			for (IDCAccount acct : accounts) {
				IDCUserAccount account = new IDCUserAccount();
				account.setIDCAccount(acct);
				account.setEntityId(seqDao.getNextSequenceId("CERTD_USER_ACCT_SEQ"));
				Query query = getEntityManager().createNamedQuery("insertIDCUserAccount")
						.setParameter(1, account.getCertificationId()).setParameter(2, account.getUserId())
						.setParameter(3, account.getId()).setParameter(4, account.getCertified())
						.setParameter(5, account.getCertificationComments())
						.setParameter(6, account.getCertificationDate()).setParameter(7, account.getState())
						.setParameter(8, account.getCertifiedBy()).setParameter(9, account.getEntityId())
						.setParameter(10, account.getLastAction()).setParameter(11, account.getLastReviewerId())
						.setParameter(12, account.getLastReviewerTaskUid());
				query.executeUpdate();
			}
		}
	}

	/**
	 * Inserts snapshot account rows one at a time with their own ids. Parameter 23 is always null,
	 * in the position where the JDBC variant's column list has ACCOUNTTYPE_ID.
	 */
	@Override
	public void insertIDCAccounts(List<IDCAccount> accounts) throws DataAccessException {

		if (accounts != null) {

			for (IDCAccount account : accounts) {

				Query query = getEntityManager().createNamedQuery("insertIDCAccount").setParameter(1, account.getId())
						.setParameter(2, account.getIamAccountId()).setParameter(3, account.getItemRisk())
						.setParameter(4, account.getSummaryRisk()).setParameter(5, account.getOpenSodViolations())
						.setParameter(6, account.getLastCertificationDecision())
						.setParameter(7, account.getProvisioningMethod()).setParameter(8, account.getProvisionedBy())
						.setParameter(9, account.getAccessPolicyName()).setParameter(10, account.getRequesterLogin())
						.setParameter(11, account.getRequestKey())
						.setParameter(12, account.getRequestDate(), TemporalType.TIMESTAMP)
						.setParameter(13, account.getName()).setParameter(14, account.getDescription())
						.setParameter(15, account.getDomain()).setParameter(16, account.getComments())
						.setParameter(17, account.isSuspended()).setParameter(18, account.isLocked())
						.setParameter(19, account.getCreateUser()).setParameter(20, account.getUpdateUser())
						.setParameter(21, account.getCreateDate(), TemporalType.TIMESTAMP)
						.setParameter(22, account.getUpdateDate(), TemporalType.TIMESTAMP).setParameter(23, null)
						.setParameter(24, account.getAppInstanceDisplayName())
						.setParameter(25, account.getAppInstanceId()).setParameter(26, account.getAuditObjective())
						.setParameter(27, account.getCategory()).setParameter(28, account.getDataOwner())
						.setParameter(29, account.getEntityDisplayName()).setParameter(30, account.getEntityType())
						.setParameter(31, account.getLastCertRisk()).setParameter(32, account.getProvMechRisk())
						.setParameter(33, account.getItResourceTypeId())
						.setParameter(34, account.getItResourceTypeName())
						.setParameter(35, account.getAppInstanceSnapshotId());

				query.executeUpdate();

			}

		}

	}

	/**
	 * JDBC batch form of insertIDCAccounts: 35 columns, 35 placeholders, and the same slicing by
	 * ListBatcher and batchSize. A null or empty list returns early.
	 */
	@Override
	public void insertIDCAccountsJDBC(List<IDCAccount> accounts) throws DataAccessException {

		if (accounts == null) {
			return;
		}

		String qStr = "INSERT INTO CERTS_ACCOUNT" + "(ID, IAM_ACCOUNT_ID, ITEM_RISK, SUMMARY_RISK, "
				+ "OPEN_SOD_VIOLATION, LAST_CERTIFICATION_DECISION,"
				+ "PROVISIONED_BY_MECH, PROV_BY, ACCESS_POLICY_NAME, " + "REQUESTER_LOGIN, REQUEST_KEY, REQUEST_DATE,"
				+ "ACCOUNT_NAME, DESCRIPTION, DOMAIN, COMMENTS, SUSPENDED, ACCOUNT_LOCKED, "
				+ "CREATEUSER, UPDATEUSER,CREATEDATE, UPDATEDATE, "
				+ "ACCOUNTTYPE_ID,ENDPOINT_NAME, ENDPOINT_ID, AUDIT_OBJECTIVE, CATEGORY,"
				+ "DATA_OWNER, ENTITY_DISPLAY_NAME, ENTITY_TYPE, LAST_CERT_RISK, PROV_MECH_RISK,"
				+ "NAMESPACEKEY, NAMESPACE_NAME," + "CERTS_APP_INST_ID" + ")VALUES "
				+ "(?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?)";

		final JdbcTemplate jTemplate = getJdbcTemplate();

		if (accounts == null || accounts.isEmpty()) 
		return;

		ListBatcher<IDCAccount> batcher = new ListBatcher<IDCAccount>(accounts, batchSize);

		while (batcher.hasValues()) {
			final List<IDCAccount> accountBatch = batcher.getValues();

			jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

				@Override
				public void setValues(PreparedStatement ps, int i) throws SQLException {

					IDCAccount account = accountBatch.get(i);

					ps.setObject(1, account.getId(), Types.NUMERIC);
					ps.setObject(2, account.getIamAccountId(), Types.NUMERIC);
					ps.setObject(3, account.getItemRisk(), Types.NUMERIC);
					ps.setObject(4, account.getSummaryRisk(), Types.NUMERIC);
					ps.setObject(5, account.getOpenSodViolations(), Types.NUMERIC);
					ps.setObject(6, account.getLastCertificationDecision(), Types.NUMERIC);
					ps.setObject(7, account.getProvisioningMethod(), Types.NUMERIC);
					ps.setObject(8, account.getProvisionedBy(), Types.NUMERIC);
					ps.setString(9, account.getAccessPolicyName());
					ps.setString(10, account.getRequesterLogin());
					ps.setObject(11, account.getRequestKey(), Types.NUMERIC);
					ps.setDate(12, getSQLDate(account.getRequestDate()));
					ps.setString(13, account.getName());
					ps.setString(14, account.getDescription());
					ps.setString(15, account.getDomain());
					ps.setString(16, account.getComments());
					// Suspended and locked flags are bound with the NUMERIC target type, leaving
					// the boolean conversion to the driver.
					ps.setObject(17, account.isSuspended(), Types.NUMERIC);
					ps.setObject(18, account.isLocked(), Types.NUMERIC);
					ps.setString(19, account.getCreateUser());
					ps.setString(20, account.getUpdateUser());
					ps.setDate(21, getSQLDate(account.getCreateDate()));
					ps.setDate(22, getSQLDate(account.getUpdateDate()));
					ps.setNull(23, Types.NUMERIC);
					// The application-instance fields fill the endpoint columns: display name into
					// ENDPOINT_NAME, id into ENDPOINT_ID. Further down, the IT resource type goes
					// into the namespace columns and the snapshot id into CERTS_APP_INST_ID.
					ps.setString(24, account.getAppInstanceDisplayName());
					ps.setObject(25, account.getAppInstanceId(), Types.NUMERIC);
					ps.setString(26, account.getAuditObjective());
					ps.setString(27, account.getCategory());
					ps.setObject(28, account.getDataOwner(), Types.NUMERIC);
					ps.setString(29, account.getEntityDisplayName());
					ps.setString(30, account.getEntityType());
					ps.setObject(31, account.getLastCertRisk(), Types.NUMERIC);
					ps.setObject(32, account.getProvMechRisk(), Types.NUMERIC);
					ps.setObject(33, account.getItResourceTypeId(), Types.NUMERIC);
					ps.setString(34, account.getItResourceTypeName());
					ps.setObject(35, account.getAppInstanceSnapshotId(), Types.NUMERIC);
				}

				@Override
				public int getBatchSize() {
					return accountBatch.size();
				}

			});
			batcher.next();
		}

	}

	@Override
	public void insertIDCCertRoles(List<IDCRole> roles) throws DataAccessException {

	}

	/**
	 * Adds the certification membership row for each user: certification id, user id, comments,
	 * works-for-me flag and reports-to id. No entity id is drawn from a sequence for these rows.
	 */
	@Override
	public void insertIDCCertUsers(List<IDCUser> users) throws DataAccessException {
		if (users != null) {
			for (IDCUser idcUser : users) {
				Query query = getEntityManager().createNamedQuery("insertIDCertUser")
						.setParameter(1, idcUser.getCertificationId()).setParameter(2, idcUser.getId())
						.setParameter(3, idcUser.getCertificationComments())
						.setParameter(4, idcUser.getWorksForMe()).setParameter(5, idcUser.getReportsToUserId());

				query.executeUpdate();
			}

		}

	}

	/**
	 * Adds the certification membership row for each endpoint, with its decision fields; the
	 * certification date is bound as a timestamp.
	 */
	@Override
	public void insertIDCCertEndPoints(List<IDCEndPoint> endPoints) throws DataAccessException {

		if (endPoints != null) {

			for (IDCEndPoint ep : endPoints) {

				Query query = getEntityManager().createNamedQuery("insertIDCertEndPoint");

				query.setParameter(1, ep.getCertificationId()).setParameter(2, ep.getId())
						.setParameter(3, ep.getCertifiedBy())
						.setParameter(4, ep.getCertificationDate(), TemporalType.TIMESTAMP)
						.setParameter(5, ep.getCertified()).setParameter(6, ep.getCertificationComments());

				query.executeUpdate();
			}

		}

	}

	@Override
	public void insertIDCPolicies(List<IDCPolicy> policies) throws DataAccessException {

	}

	@Override
	public void insertIDCPolicyAttributes(List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {

	}

	@Override
	public void insertIDCRoleMembers(List<IDCUser> users) throws DataAccessException {
	}

	@Override
	public void insertIDCRolePolicies(List<IDCPolicy> policies) throws DataAccessException {
	}

	@Override
	public void insertIDCRolePolicyAttributes(List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {
	}

	/**
	 * The list is declared as IDCUserRole but iterated as IDCRole, which compiles because
	 * IDCUserRole is assignable to IDCRole. Only the role snapshot fields are written, not the
	 * assignment fields.
	 */
	@Override
	public void insertIDCRoles(List<IDCUserRole> roles) throws DataAccessException {
		if (roles != null) {

			for (IDCRole idcRole : roles) {

				Query query = getEntityManager().createNamedQuery("insertIDCRole").setParameter(1, idcRole.getId())
						.setParameter(2, idcRole.getIamRoleId()).setParameter(3, idcRole.getRoleName())
						.setParameter(4, idcRole.getRoleDescription()).setParameter(5, idcRole.getRoleComments())
						.setParameter(6, idcRole.getDepartment())
						.setParameter(7, idcRole.getStartDate(), TemporalType.TIMESTAMP)
						.setParameter(8, idcRole.getEndDate(), TemporalType.TIMESTAMP)
						.setParameter(9, idcRole.getJobCode()).setParameter(10, idcRole.getServiceDeskTicketNumber())
						.setParameter(11, idcRole.getItemRisk()).setParameter(12, idcRole.getBusinessApprover())
						.setParameter(13, idcRole.getTechnicalApprover())
						.setParameter(14, idcRole.getUserAssociationBusinessApprover())
						.setParameter(15, idcRole.getUserAssociationTechnicalApprover())
						.setParameter(16, idcRole.getCreateUser()).setParameter(17, idcRole.getUpdateUser())
						.setParameter(18, idcRole.getCreateDate(), TemporalType.TIMESTAMP)
						.setParameter(19, idcRole.getUpdateDate(), TemporalType.TIMESTAMP)
						.setParameter(20, idcRole.getAuditObjective());

				query.executeUpdate();

			}

		}
	}

	/**
	 * Wraps each attribute in IDCUserAccountAttribute and draws an entity id from
	 * CERTD_ACCT_ENT_ASGN_SEQ per element before inserting the decision row.
	 */
	@Override
	public void insertIDCUserAccountAttributes(List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {
		if (accountAttributes != null) {

			for (IDCAccountAttribute a : accountAttributes) {

				IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
				attr.setIDCAccountAttribute(a);
				attr.setEntityId(seqDao.getNextSequenceId("CERTD_ACCT_ENT_ASGN_SEQ"));

				Query query = getEntityManager().createNamedQuery("insertIDCUserAccountAttribute")
						.setParameter(1, attr.getCertificationId()).setParameter(2, attr.getUserId())
						.setParameter(3, attr.getAccountId()).setParameter(4, attr.getId())
						.setParameter(5, attr.getCertified()).setParameter(6, attr.getCertificationComments())
						.setParameter(7, attr.getCertifiedBy()).setParameter(8, attr.getChangedSinceLast())
						.setParameter(9, attr.getCertificationDate()).setParameter(10, attr.getEntityId())
						.setParameter(11, attr.getLastAction()).setParameter(12, attr.getLastReviewerId())
						.setParameter(13, attr.getLastReviewerTaskUid());

				query.executeUpdate();
			}
		}

	}

	/**
	 * Unlike the account variants, the id from CERTDS_USER_ROLE_ASGN_SEQ is set on the caller's
	 * own IDCUserRole objects, so the caller can read the ids after the call.
	 */
	@Override
	public void insertIDCUserRoles(List<IDCUserRole> roles) throws DataAccessException {
		if (roles != null) {
			for (IDCUserRole idcUserRole : roles) {
				idcUserRole.setEntityId(seqDao.getNextSequenceId("CERTDS_USER_ROLE_ASGN_SEQ"));
				Query query = getEntityManager().createNamedQuery("insertIDCUserRole")
						.setParameter(1, idcUserRole.getCertificationId()).setParameter(2, idcUserRole.getUserId())
						.setParameter(3, idcUserRole.getId()).setParameter(4, idcUserRole.getCertified())
						.setParameter(5, idcUserRole.getCertificationComments())
						.setParameter(6, idcUserRole.getCertificationDate())
						.setParameter(7, idcUserRole.getSummaryRisk())
						.setParameter(8, idcUserRole.getOpenSodViolations())
						.setParameter(9, idcUserRole.getLastCertificationDecision())
						.setParameter(10, idcUserRole.getProvisioningMethod())
						.setParameter(11, idcUserRole.getRequesterLogin())
						.setParameter(12, idcUserRole.getRequestKey())
						.setParameter(13, idcUserRole.getRequestDate(), TemporalType.TIMESTAMP)
						.setParameter(14, idcUserRole.getUserRoleItemRisk())
						.setParameter(15, idcUserRole.getLastCertRisk())
						.setParameter(16, idcUserRole.getProvMechRisk())
						.setParameter(17, idcUserRole.getEntityId())
						.setParameter(18, idcUserRole.getLastAction())
						.setParameter(19, idcUserRole.getLastReviewerId())
						.setParameter(20, idcUserRole.getLastReviewerTaskUid());
				query.executeUpdate();
			}
		}

	}

  /**
   * Inserts one snapshot user per element with 70 positional parameters, in the column order of
   * the JDBC insert below. getIdentityStatus() is converted with toString(), so it must be
   * non-null for every user.
   */
  @Override
  public void insertIDCUsers(final List<IDCUser> users) throws DataAccessException {
    if (users != null) {
      for (IDCUser idcUser : users) {
        Query query =
            getEntityManager().createNamedQuery("insertIDCUser").setParameter(1, idcUser.getId())
                .setParameter(2, idcUser.getIamUserId()).setParameter(3, idcUser.getSummaryRisk())
                .setParameter(4, idcUser.getRoleSummaryRisk())
                .setParameter(5, idcUser.getAccountSummaryRisk())
                .setParameter(6, idcUser.getEntitlementSummaryRisk())
                .setParameter(7, idcUser.getUserName()).setParameter(8, idcUser.getFirstName())
                .setParameter(9, idcUser.getLastName()).setParameter(10, idcUser.getMiddleName())
                .setParameter(11, idcUser.getStreet()).setParameter(12, idcUser.getCity())
                .setParameter(13, idcUser.getStateOrProvince())
                .setParameter(14, idcUser.getZipOrPostalCode())
                .setParameter(15, idcUser.getCountryOrRegion()).setParameter(16, idcUser.getFax())
                .setParameter(17, idcUser.getPhone()).setParameter(18, idcUser.getExtension())
                .setParameter(19, idcUser.getComments())
                .setParameter(20, idcUser.getSuspendedDate())
                .setParameter(21, idcUser.getUserData()).setParameter(22, idcUser.getStartDate())
                .setParameter(23, idcUser.getEndDate()).setParameter(24, idcUser.getEmployeeId())
                .setParameter(25, idcUser.getEmployeeType())
                .setParameter(26, idcUser.getCreateUser())
                .setParameter(27, idcUser.getCreateDate(), TemporalType.TIMESTAMP)
                .setParameter(28, idcUser.getUpdateDate(), TemporalType.TIMESTAMP)
                .setParameter(29, idcUser.getServiceDeskTicketNumber())
                .setParameter(30, idcUser.getDeletedDate(), TemporalType.TIMESTAMP)
                .setParameter(31, idcUser.getCustomProperty1())
                .setParameter(32, idcUser.getCustomProperty2())
                .setParameter(33, idcUser.getCustomProperty3())
                .setParameter(34, idcUser.getCustomProperty4())
                .setParameter(35, idcUser.getCustomProperty5())
                .setParameter(36, idcUser.getCustomProperty6())
                .setParameter(37, idcUser.getCustomProperty7())
                .setParameter(38, idcUser.getCustomProperty8())
                .setParameter(39, idcUser.getCustomProperty9())
                .setParameter(40, idcUser.getCustomProperty10())
                .setParameter(41, idcUser.getCustomProperty11())
                .setParameter(42, idcUser.getCustomProperty12())
                .setParameter(43, idcUser.getCustomProperty13())
                .setParameter(44, idcUser.getCustomProperty14())
                .setParameter(45, idcUser.getCustomProperty15())
                .setParameter(46, idcUser.getCustomProperty16())
                .setParameter(47, idcUser.getCustomProperty17())
                .setParameter(48, idcUser.getCustomProperty18())
                .setParameter(49, idcUser.getCustomProperty19())
                .setParameter(50, idcUser.getCustomProperty20())
                .setParameter(51, idcUser.getUpdateUser()).setParameter(52, idcUser.getMobile())
                .setParameter(53, idcUser.getPager()).setParameter(54, idcUser.getTitle())
                .setParameter(55, idcUser.getPrimaryEmail())
                .setParameter(56, idcUser.getSecondaryEmail())
                .setParameter(57, idcUser.getOfficeName())
                .setParameter(58, idcUser.getDescription()).setParameter(59, idcUser.getManager())
                .setParameter(60, idcUser.getBusinessApprover())
                .setParameter(61, idcUser.getTechnicalApprover())
                .setParameter(62, idcUser.getDelegate()).setParameter(63, idcUser.getJobCodes())
                .setParameter(64, idcUser.getLocation())
                .setParameter(65, idcUser.getOrganizationName())
                .setParameter(66, idcUser.getDepartment())
                .setParameter(67, idcUser.getGenerationQualifier())
                .setParameter(68, idcUser.getIdentityStatus().toString())
                .setParameter(69, idcUser.getCommonName())
                .setParameter(70, idcUser.getAccountLocked());
        query.executeUpdate();
      }
    }
  }

  @Override
  public void insertIDCUsersJDBC(final List<IDCUser> users) throws DataAccessException {
    if (users == null) {
      return;
    }

    // 70 columns and 70 placeholders in seven rows of ten. Adding a column means adding a
    // placeholder and a setValues line at the same index.
    final String qStr =
        "insert into certs_user (id, iam_user_id, summary_risk, role_summary_risk,"
            + "account_summary_risk, entitlement_summary_risk,"
            + "userName, firstName, lastName, middleName, street, city,"
            + "stateOrProvince, zipOrPostalCode, countryOrRegion, fax, phone, extension,"
            + "comments, suspendedDate, userData, startDate, endDate, employeeId,"
            + "employeeType, createUser, createDate, updateDate, serviceDeskTicketNumber, deleteddate,"
            + "customProperty1, customProperty2, "
            + " customProperty3, customProperty4, customProperty5,"
            + "customProperty6, "
            + " customProperty7, "
            + " customProperty8, customProperty9, customProperty10,"
            + "customProperty11, customProperty12, "
            + " customProperty13, customProperty14, customProperty15,"
            + "customProperty16, "
            + " customProperty17, "
            + " customProperty18, customProperty19, customProperty20,"
            + "updateUser, mobile, pager, title, primaryEmail, secondaryEmail, officeName, description,"
            + "manager, businessApprover, technicalApprover, delegate, jobCodes, user_location,"
            + "organization_name, department, generation_qualifier, id_status, common_name, account_locked)"
            + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    JdbcTemplate jTemplate = getJdbcTemplate();
    if (users != null && !users.isEmpty()) {
      // The raw ListBatcher makes getValues reach List<IDCUser> through an unchecked conversion.
      ListBatcher batcher = new ListBatcher(users, batchSize);
      while (batcher.hasValues()) {
        final List<IDCUser> userBatch = batcher.getValues();
        jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
          @Override
          public void setValues(final PreparedStatement ps, final int i) throws SQLException {
            IDCUser idcUser = userBatch.get(i);
            ps.setObject(1, idcUser.getId(), java.sql.Types.NUMERIC);
            ps.setObject(2, idcUser.getIamUserId(), java.sql.Types.NUMERIC);
            ps.setObject(3, idcUser.getSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(4, idcUser.getRoleSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(5, idcUser.getAccountSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(6, idcUser.getEntitlementSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setString(7, idcUser.getUserName());
            ps.setString(8, idcUser.getFirstName());
            ps.setString(9, idcUser.getLastName());
            ps.setString(10, idcUser.getMiddleName());
            ps.setString(11, idcUser.getStreet());
            ps.setString(12, idcUser.getCity());
            ps.setString(13, idcUser.getStateOrProvince());
            ps.setString(14, idcUser.getZipOrPostalCode());
            ps.setString(15, idcUser.getCountryOrRegion());
            ps.setString(16, idcUser.getFax());
            ps.setString(17, idcUser.getPhone());
            ps.setString(18, idcUser.getExtension());
            ps.setString(19, idcUser.getComments());
            ps.setDate(20, getSQLDate(idcUser.getSuspendedDate()));
            ps.setString(21, idcUser.getUserData());
            ps.setDate(22, getSQLDate(idcUser.getStartDate()));
            ps.setDate(23, getSQLDate(idcUser.getEndDate()));
            ps.setString(24, idcUser.getEmployeeId());
            ps.setString(25, idcUser.getEmployeeType());
            ps.setString(26, idcUser.getCreateUser());
            ps.setDate(27, getSQLDate(idcUser.getCreateDate()));
            ps.setDate(28, getSQLDate(idcUser.getUpdateDate()));
            ps.setString(29, idcUser.getServiceDeskTicketNumber());
            ps.setDate(30, getSQLDate(idcUser.getDeletedDate()));
            ps.setString(31, idcUser.getCustomProperty1());
            ps.setString(32, idcUser.getCustomProperty2());
            ps.setString(33, idcUser.getCustomProperty3());
            ps.setString(34, idcUser.getCustomProperty4());
            ps.setString(35, idcUser.getCustomProperty5());
            ps.setString(36, idcUser.getCustomProperty6());
            ps.setString(37, idcUser.getCustomProperty7());
            ps.setString(38, idcUser.getCustomProperty8());
            ps.setString(39, idcUser.getCustomProperty9());
            ps.setString(40, idcUser.getCustomProperty10());
            ps.setString(41, idcUser.getCustomProperty11());
            ps.setString(42, idcUser.getCustomProperty12());
            ps.setString(43, idcUser.getCustomProperty13());
            ps.setString(44, idcUser.getCustomProperty14());
            ps.setString(45, idcUser.getCustomProperty15());
            ps.setString(46, idcUser.getCustomProperty16());
            ps.setString(47, idcUser.getCustomProperty17());
            ps.setString(48, idcUser.getCustomProperty18());
            ps.setString(49, idcUser.getCustomProperty19());
            ps.setString(50, idcUser.getCustomProperty20());
            ps.setString(51, idcUser.getUpdateUser());
            ps.setString(52, idcUser.getMobile());
            ps.setString(53, idcUser.getPager());
            ps.setString(54, idcUser.getTitle());
            ps.setString(55, idcUser.getPrimaryEmail());
            ps.setString(56, idcUser.getSecondaryEmail());
            ps.setString(57, idcUser.getOfficeName());
            ps.setString(58, idcUser.getDescription());
            ps.setString(59, idcUser.getManager());
            ps.setString(60, idcUser.getBusinessApprover());
            ps.setString(61, idcUser.getTechnicalApprover());
            ps.setString(62, idcUser.getDelegate());
            ps.setString(63, idcUser.getJobCodes());
            ps.setString(64, idcUser.getLocation());
            ps.setString(65, idcUser.getOrganizationName());
            ps.setString(66, idcUser.getDepartment());
            ps.setString(67, idcUser.getGenerationQualifier());
            ps.setString(68, idcUser.getIdentityStatus().toString());
            ps.setString(69, idcUser.getCommonName());
            // account_locked is bound with the VARCHAR target type, unlike the numeric flags in
            // the account inserts.
            ps.setObject(70, idcUser.getAccountLocked(), java.sql.Types.VARCHAR);
          }

          @Override
          public int getBatchSize() {
            return userBatch.size();
          }
        });
        batcher.next();
      }
    }
  }

  /**
   * Parameters 2 and 12 both take getIamEndPointId(), so the named insert receives the IAM
   * endpoint id in two positions.
   */
  @Override
  public void insertIDCEndPoints(final List<IDCEndPoint> endPoints) throws DataAccessException {
    if (endPoints != null) {
      for (IDCEndPoint ep : endPoints) {
        Query query = getEntityManager().createNamedQuery("insertIDCEndPoint");
        query.setParameter(1, ep.getId()).setParameter(2, ep.getIamEndPointId())
            .setParameter(3, ep.getName()).setParameter(4, ep.getNamespaceName())
            .setParameter(5, ep.getEntityDescription()).setParameter(6, ep.getCreatedBy())
            .setParameter(7, ep.getCreateDate(), TemporalType.TIMESTAMP)
            .setParameter(8, ep.getUpdatedBy())
            .setParameter(9, ep.getUpdateDate(), TemporalType.TIMESTAMP)
            .setParameter(10, ep.getItemRisk())
            .setParameter(11, ep.getRiskUpdateDate(), TemporalType.TIMESTAMP)
            .setParameter(12, ep.getIamEndPointId()).setParameter(13, ep.getAuditObjective())
            .setParameter(14, ep.getEntityDisplayName()).setParameter(15, ep.getEntityType())
            .setParameter(16, ep.getCategory()).setParameter(17, ep.getDataOwner());
        query.executeUpdate();
      }
    }
  }

  @Override
  public void updateAccountAttributeComments(IDCAccountAttribute idcAccountAttribute)
      throws DataAccessException {

  }

  @Override
  public void updateAccountComments(IDCAccount idcAccount) throws DataAccessException {

  }

  @Override
  public void updatePolicyAttributeComments(IDCPolicyAttribute idcPolicyAttribute)
      throws DataAccessException {

  }

  @Override
  public void updateRoleComments(IDCRole idcRole) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyComments(IDCPolicy idcPolicy) throws DataAccessException {

  }

  @Override
  public void updateUserComments(IDCUser idcUser) throws DataAccessException {

  }

  /**
   * Writes the task UID into the decision table chosen by the certification type code, with
   * taskUID as parameter 1 and the certification id as parameter 2.
   */
  @Override
  public void updateCertificationTaskUID(final Long certId, final String taskUID,
      final int certType) throws DataAccessException {
    // The certification type code selects which certification table gets the task UID.
    String namedQuery = "";
    if (3 == certType) {
      namedQuery = "updateIDCCertUserTaskUID";
    } else if (12 == certType) {
      namedQuery = "updateIDCCertRolesTaskUID";
    } else if (16 == certType) {
      namedQuery = "updateIDCCertEndPointTaskUID";
    } else if (32 == certType) {
      namedQuery = "updateIDCCertAttributeValuesTaskUID";
    }

    Query query =
        getEntityManager().createNamedQuery(namedQuery).setParameter(1, taskUID)
            .setParameter(2, certId);
    query.executeUpdate();
  }

  @Override
  public List<IdentityCertification> findCertificationsByIds(final List<Long> ids)
      throws DataAccessException {
    return null;
  }

  @Override
  public void updateUserRoleRemediationStatus(IDCRole role) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyAttributeRemediationStatus(IDCPolicyAttribute pa)
      throws DataAccessException {

  }

  @Override
  public void updateRoleRemediationStatus(IDCRole role) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyRemediationStatus(IDCPolicy policy) throws DataAccessException {

  }

  @Override
  public void updateUserAccountAttributeRemediationStatus(IDCAccountAttribute aa)
      throws DataAccessException {

  }

  @Override
  public void updateUserAccountRemediationStatus(IDCAccount account) throws DataAccessException {

  }

  @Override
  public void updateAllUserAccountAttributesRemediationStatus(IDCAccount account)
      throws DataAccessException {

  }

  @Override
  public List<Long> getUserCertificationsByIAMRoleId(final Long iamRoleId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getRoleEntitlementCertificationsByIAMRoleId(final Long iamRoleId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public void updateAllRolePolicyAttributesRemediationStatus(IDCPolicy policy)
      throws DataAccessException {

  }

  @Override
  public List<Long> getCertificationsByAccountIdAndState(final Long iamAccountId,
      final Integer certificationState, final Integer remediationStatus)
      throws DataAccessException {

    return null;
  }

  @Override
  public List<IDCAccount> getIDCAccountsByIamAccountIdAndRemediationStatus(
      final Long iamAccountId, final Integer remediationStatus) throws DataAccessException {

    return null;
  }

  @Override
  public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndRemediationStatus(
      final Long certificationId, final Long accountId, Long userId, final Integer remediationStatus)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<IDCAccount> getIDCAccountsByCertificationIdAndRemediationStatus(
      final Long certificationId, final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPolicyAttributesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalMembersInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalAccountsInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPoliciesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRoleMembersInRemediationStatus(Long certificationId, Long roleId,
      Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolePoliciesInRemediationStatus(Long certificationId, Long roleId,
      Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalUserRolesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPolicyAttributesInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalMembersInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalAccountsInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolesInCertificationStatus(final Long certificationId,
      final Boolean certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPoliciesInCertificationStatus(final Long certificationId, final Integer status)
      throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalUserRolesInCertificationStatus(final Long certificationId,
      final Boolean certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getBatchIDCEndPointAttributeValueIds(final Long certId, final Map<String, Object> params)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getIDCEndPointAttributeValueIdsByWFM(final Long certId, final Integer belongsToMe)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<String> getIDCEndpointUserAttributeValues(final Long certId,
      final Long attributeValueId, final String attribute) throws DataAccessException {
    return null;
  }

  @Override
  public void updateIDCEndPointAttributeValue(
      IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

  }

  @Override
  public void updateIDCEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException {


  }

  @Override
  public void certifyAllEndPointAttributeValues(final Long certificationId,
      final Integer belongsToMe, final Date statusEndDate, final Date certificationDate,
      final String certifiedBy, final String certificationComments) throws DataAccessException {

  }

  public Integer getEndPointAttributeValueStatus(IDCEndPointAttributeValue idcEndPointAttributeValue)
      throws DataAccessException  {

    return null;
  }

  public void certifyEndPointAttributeValueUsers(final IDCEndPointAttributeValue idcEndPointAttributeValue)
      throws DataAccessException {

  }

  public void certifyRemainingEndPointAttributeValueUsers(
      final IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

  }

  @Override
  public void certifyAllAttributeValueUsers(final Long certificationId,
      final Integer certificationStatus, final Date statusEndDate, final String comments,
      final Date certificationDate, final String certifiedBy, Integer belongsToMe) throws DataAccessException {

  }

  @Override
  public Map<?, ?> getEndPointAttributeValueUsersStatus(
      final IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {
    return null;
  }

  /**
   * getSingleResult throws when no account has this id.
   */
  @Override
  public IDCAccount getIDCAccount(final Long accountId) throws DataAccessException {
    final EntityManager em = getEntityManager();
    final Query q = em.createNamedQuery("getIDCAccountById");
    q.setParameter(1, accountId);
    DaoUtils.setQueryHints(q);
    return (IDCAccount) q.getSingleResult();
  }

  @Override
  public void updateEndPointUserComments(IDCEndPointUser idcEndPointUser)
      throws DataAccessException {


  }

  @Override
  public IDCMetaInfo getAccountMetaInfo(Long accountId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getAccountAttributeValueMetaInfo(Long attributeValueId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getPolicyAttributeValueMetaInfo(Long attributeValueID)
      throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getPolicyMetaInfo(Long policyId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getUserRoleMetaInfo(Long roleId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getResourceMetaInfo(Long resourceId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getCertificationRoleMetaInfo(final Long roleId) throws DataAccessException {
    return null;
  }

	@Override
	public void updateEndPointUserRemediationDetails(IDCEndPointUser endPointUser) throws DataAccessException {
	}

	@Override
	public Long getTotalRevokedRolesForUser(Long certificationId, Long userId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedUsersForRole(Long certificationId, Long roleId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAccountsForUser(Long certificationId, Long userId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAttributeValuesForUser(Long certificationId, Long userId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedPoliciesForRole(Long certificationId, Long roleId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedPolicyAttributeValuesForRole(Long certificationId, Long roleId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAccountsForEndPoint(Long certificationId, Long endPointId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAttributeValuesForEndPoint(Long certificationId, Long endPointId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedEndPointUsers(Long certificationId, Long endPointAttributeId) throws DataAccessException {
		return null;
	
	}

	@Override
	public Long getTotalEndPointUsersInRemediationStatus(Long certificationId, Integer remediationStatus)
			throws DataAccessException {
			return null;
	}

	@Override
	public Long getTotalRevokedEndPointUsers(Long certificationId) throws DataAccessException {
		return null;

	}

	@Override
	public List<CertificationHistory> getAccountCertificationHistory(Long accountId) {
		return null;
	}

	@Override
	public List<CertificationHistory> getAccountAttributeValueCertificationHistory(Long endPointAttributeId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getCertificationRoleCertificationHistory(Long roleId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getUserRoleCertificationHistory(Long roleId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getPolicyCertificationHistory(Long policyId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getPolicyAttributeValueCertificationHistory(Long policyAttributeValueId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getResourceCertificationHistory(Long resourceId) {
		return null;

	}

	@Override
	public Long getNonVerifiedUserRolesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedAccountsByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedAccountAttributesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedRolesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedUsersByRole(Long certificationId, Long roleId) {
		return null;
	}

	@Override
	public Long getNonVerifiedPoliciesByRole(Long certificationId, Long roleId) {
		return null;

	}

	@Override
	public Long getNonVerifiedPolicyAttributesByRole(Long certificationId, Long roleId) {
		return null;

	}

	@Override
	public Long getNonVerifiedPolicyAttributesByPolicy(Long certificationId, Long roleId, Long policyId) {
		return null;

	}

	/**
	 * Obtain count of account attributes of the given account that are not verified, yet.
	 */
	@Override
	public Long getNonVerifiedAccountAttributesByAccount(Long certificationId, Long userId, Long accountId) {

		Query query = this.getEntityManager().createNamedQuery("getNonVerifiedAccountAttributesByAccount");
		
		query.setParameter(1, certificationId);
		query.setParameter(2, userId);
		query.setParameter(3, accountId);
		List results = query.getResultList();
		
		return DaoUtils.getLongFromResultList(results);
	}

	/**
	 * Returns the newest creation date among certifications that include a user with the given
	 * username. The userId argument is matched against certs_user.username, not against an id
	 * column.
	 */
	@Override
	public Date getLastCertificationCreateDateForUser(String userId) {
		Object[] params = new Object[1];
		params[0] = userId;
		
		String sql = "select max(cert_certs.createdate)\n"+
				"from cert_certs join certd_user on cert_certs.id = certd_user.cert_id\n"+
				"join certs_user on certd_user.user_id = certs_user.id\n"+
				"where certs_user.username = ?";
		
		Query query =  DaoUtils.prepareQueryWithParams(this.getEntityManager(), sql, params, null, null, null, null, null);
		
		List results = query.getResultList(); 
		
		return DaoUtils.getDateFromResultList(results);
	}

	@Override
	public Date getLastCertificationCreateDateForEndPoint(Long endPointId) {
		return null;

	}

	@Override
	public Integer getRoleStatus(IDCRole role) {
		
		return null;

	}

	/**
	 * Reads the certification status of one endpoint, binding its certification id and then its
	 * own id.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Integer getResourceStatus(IDCEndPoint endPoint) {
		
		Query query = this.getEntityManager().createNamedQuery("getResourceCertificationStatus");
	
		query.setParameter(1, endPoint.getCertificationId());
		query.setParameter(2, endPoint.getId());
		
		List results = query.getResultList();
		
	
		return DaoUtils.getIntegerFromResultList(results);
		
	}

	@Override
	public List<Long> getCertificationIdsByIAMAccountIdAndAccountRemediationStatus(Long accountId, Integer remediationStatus)  throws DataAccessException {
		return null;

	}

	@Override
	public List<IdentityCertification> getIncompleteUserEntitlementCertificationsByCertifierAndIAMUser(Long certifierId,
			Long userId, int certificationEndEntity) {
		return null;

	}

	@Override
	public List<IdentityCertification> getIncompleteDataOwnerCertificationsByCertifierAndIAMUser(Long certifierId,
			Long userId, int certificationEndEntity) {
		return null;

	}

	@Override
	public void deleteUserFromUserEntitlemetCertification(Long idcId, Long userId) {
		

	}

	@Override
	public Long getIDCUserIDByUserCertificationAndIAMUserId(Long idcId, Long userId) {
		
		return null;

	}

	@Override
	public Long getIDCUserIDByDataOwnerCertificationAndIAMUserId(Long idcId, Long userId) {
		
		return null;

	}

	@Override
	public void deleteUserFromDataOwnerCertification(Long idcId, Long userDataOwnerId) {
		

	}

	@Override
	public List<IDCAccount> getLastSignedOffIDCAccounts(Long accountId) {
		return null;

	}

	@Override
	public List<IDCAccountAttribute> getLastSignedOffIDCAccountAttributes(Long accountId, Long entitlementKey,
			String entitlementValue) {
		return null;
	}

	@Override
	public List<IDCRole> getLastSignedOffIDCRoles(Long userId, Long roleKey) {
		return null;

	}

	@Override
	public void certifyAllEndPointUserStatus(Map<String, Object> params) {

	
	}

	@Override
	public List<Integer> getExistingIDCEndPointUserStatuses(Map<String, Object> params) {
		return null;
	}

	@Override
	public void updateAllEndPointUserComments(Map<String, Object> params) {
	
	}

	@Override
	public void updateAllAttributeValueComments(Map<String, Object> params) {
		
		
		

	}

	/**
	 * Fetches one page of certification users together with their certd_user decision fields.
	 * paginationContext must be non-null: its sort keys are written into the caller's params and
	 * its offsets page the query. The left joins reach accounts, roles and entitlement rows so
	 * filters from the two user filter maps can refer to them, and distinct drops the duplicate
	 * rows those joins produce.
	 */
	@Override
	public List<IDCUser> getIDCUsersByBatch(Map<String, Object> params,
			PaginationContext paginationContext) throws DataAccessException {
		

		params.put("sortAttribute", paginationContext.getSortAttribute());
		params.put("sortOrder", paginationContext.getSortOrder());
		
		Object[] paramsArray = new Object[1];
		paramsArray[0] = params.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		resolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		resolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        distinct certs_user.*, certd_user.cert_id,\n        certd_user.certified_by, certd_user.certification_date,\n        certd_user.comments as cert_comments,\n        certd_user.works_for_me, certd_user.reports_to\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certs_user.id and         certd_acct_ent_asgn.cert_id = certd_user.cert_id and         certd_user_acct.account_id = certd_acct_ent_asgn.account_id         left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id         where 1=1\n", 
				paramsArray,
				params,
				resolverMap,
				DaoQueries.ID_CERT_USER_SORT_FILTER_MAP, 
				"idcUser-with-certification-status", 
				null);
		DaoUtils.setQueryHints(query);
		query.setFirstResult(paginationContext.getRowsToSkip());
		query.setMaxResults(paginationContext.getRowsToFetch());
		
		
		// Rows from the idcUser-with-certification-status mapping are handed to getIDCUserList for
		// conversion.
		return this.getIDCUserList(query.getResultList());
	}

	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId) throws DataAccessException {
		// Delegates with no works-for-me filter and no pagination context, which selects the
		// unsorted, unpaged query.
		return getIDCUsersByCertification(certificationId, null, null);
	}

	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, PaginationContext paginationContext)
			throws DataAccessException {
		return getIDCUsersByCertification(certificationId, null, paginationContext);
	}

	@Override
	public List<Long> getIDCUserIdsByFilter(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe) throws DataAccessException {
		return getIDCUsersByCertification(certificationId, worksForMe, null);
	}

	/**
	 * Counts a user's role assignments in a certification. Both keys are read from filterParams,
	 * and extra entries are resolved through IDC_USER_ROLE_FILTER_MAP.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Long getUserRoleCountByFilter(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryArgs = new Object[2];
		queryArgs[0] = filterParams.get("certificationId");
		queryArgs[1] = filterParams.get("userId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(certs_role.id)\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and \n        certds_user_role_asgn.user_id = ? ", 
				queryArgs,
				filterParams,
				resolverMap,
				null,
				null,
				null);
		
		List results = query.getResultList();
		
		
		return DaoUtils.getLongFromResultList(results);
	}

	@Override
	public Long getUserAccountCount(Map<String, Object> filterParams) throws DataAccessException {
		return null;
	}

	@Override
	public Long getUserAccountAttributeValueCount(Map<String, Object> filterParams) throws DataAccessException {
		return null;
	
	}

	/**
	 * Sets one remediation status on user-account rows. The fixed WHERE clause restricts only by
	 * certification, so any narrowing comes from filterParams entries resolved through
	 * ACCOUNT_REMEDIAITON_STATUS_RESOLV_MAP.
	 */
	@Override
	public void updateAccountRemediationStatus(Map<String, Object> filterParams) throws DataAccessException {	
		//remediation_status //certification_id
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("remediationStatus");
		queryConstArgs[1] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_REMEDIAITON_STATUS_RESOLV_MAP);
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"UPDATE CERTD_USER_ACCT\n        SET REMEDIATION_STATUS=?\n        WHERE\n        CERT_ID = ? ", 
				queryConstArgs,
				filterParams, 
				resolverMap, null, null, null);
		
		query.executeUpdate();
	}

	/**
	 * Attribute-level counterpart: the same status and certification binding against
	 * CERTD_ACCT_ENT_ASGN, with its own resolver map.
	 */
	@Override
	public void updateAccountAttributeRemediationStatus(Map<String, Object> filterParams) throws DataAccessException {
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("remediationStatus");
		queryConstArgs[1] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_ATTRIBUTE_REMEDIAITON_STATUS_RESOLV_MAP);
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"UPDATE CERTD_ACCT_ENT_ASGN\n        SET REMEDIATION_STATUS=?\n        WHERE\n        CERT_ID = ? ", 
				queryConstArgs,
				filterParams, 
				resolverMap, 
				null, 
				null, 
				null);
		
		query.executeUpdate();
		
	}

	/**
	 * The left join to the account's attribute rows in the same certification lets resolved
	 * filters test attribute columns; DISTINCT collapses the join back to one id per account.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List<Long> getAccountIdsByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[1];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_IDS_BY_PARAMS_RESOLV_MAP);
		
		Query query =  DaoUtils.prepareQueryWithParams(
									this.getEntityManager(), 
									"SELECT DISTINCT(CERTD_USER_ACCT.ACCOUNT_ID)\n        FROM CERTD_USER_ACCT\n        LEFT JOIN CERTD_ACCT_ENT_ASGN\n        ON ( CERTD_ACCT_ENT_ASGN.ACCOUNT_ID = CERTD_USER_ACCT.ACCOUNT_ID AND \n        CERTD_ACCT_ENT_ASGN.CERT_ID = CERTD_USER_ACCT.CERT_ID  )         WHERE\n        CERTD_USER_ACCT.CERT_ID = ? ", 
									queryConstArgs,
									filterParams, 
									resolverMap, 
									null, 
									null, 
									null);
		List results = query.getResultList();
		
		return DaoUtils.getListOfLongFromResultList(results);
	}

	/**
	 * Issues one update per account, keyed by certification and account id, writing that account's
	 * own remediation status; a null list does nothing.
	 */
	@Override
	public void updateAccountRemediationStatusByAccounts(List<IDCAccount> idcAccounts)  throws DataAccessException {
		
		if(idcAccounts != null) {
			for(IDCAccount acct:idcAccounts) {
				EntityManager em = this.getEntityManager();
				Query q = em.createNamedQuery("updateAccountRemediationStatusByAccounts");
				q.setParameter(1, acct.getRemediationStatus());
				q.setParameter(2, acct.getCertificationId());
				q.setParameter(3, acct.getId());
				q.executeUpdate();
			}
		}
	}

	@Override
	public void updateAllRoleRemediationStatus(Map<String, Object> params) throws DataAccessException {

		
	}

	/**
	 * Counts the user-account rows of a certification in one remediation status; both values come
	 * from filterParams.
	 */
	@Override
	public Long getAccountCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(account_id)\n        from\n        certd_user_acct\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}

	@Override
	public Long getAccountAttributeCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(account_id)\n        from\n        certd_acct_ent_asgn\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}

	/**
	 * Counts the role-assignment rows of a certification in one remediation status.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Long getRoleCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(role_id)\n        from\n        certds_user_role_asgn\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}

	@Override
	public IDCAccountAttribute getAccountAttributeById(Long accountAttributeId) throws DataAccessException {

		return null;
	}

	/**
	 * Records a decision on one user-role assignment. The eight values match the placeholders in
	 * order: certified, status end date, comments, certification date, certifier, then
	 * certification, user and role ids.
	 */
	@Override
	public void certifyUserRole(IDCRole userRole) throws DataAccessException {
		
		Object[] query_args = new Object[8];
		
		query_args[0] = userRole.getCertified();
		query_args[1] = userRole.getStatusEndDate();
		query_args[2] = userRole.getCertificationComments();
		query_args[3] = userRole.getCertificationDate();
		query_args[4] = userRole.getCertifiedBy();
		query_args[5] = userRole.getCertificationId();
		query_args[6] = userRole.getUserId();
		query_args[7] = userRole.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=? AND ROLE_ID=?", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
				query.executeUpdate();
				
				
				
	}

	/**
	 * Reads the CERTIFIED value of one assignment, binding certification, user and role id in that
	 * order.
	 */
	@Override
	public Integer getUserRoleStatus(IDCRole role) throws DataAccessException {
		
		Object[] query_args = new Object[3];
		
		query_args[0] = role.getCertificationId();
		query_args[1] = role.getUserId();
		query_args[2] = role.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"SELECT CERTDS_USER_ROLE_ASGN.CERTIFIED\n        FROM CERTDS_USER_ROLE_ASGN\n        WHERE CERT_ID = ? AND USER_ID= ? AND ROLE_ID= ?", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
		
		List resultList = query.getResultList();
		
		return DaoUtils.getIntegerFromResultList(resultList);
	}

	/**
	 * Applies one decision to every role row of the user in the certification, and clears
	 * STATUS_END_DATE by binding null.
	 */
	@Override
	public void certifyUserRoles(IDCUser user, Integer certificationStatus)
			throws DataAccessException {
		Object[] query_args = new Object[7];
			
			query_args[0] = certificationStatus;
			query_args[1] = null;
			query_args[2] = user.getCertificationComments();
			query_args[3] = user.getCertificationDate();
			query_args[4] = user.getCertifiedBy();
			query_args[5] = user.getCertificationId();
			query_args[6] = user.getId();
			
			Map<String, Object> params = new HashMap<String, Object>();
			
			Query query = DaoUtils.prepareQueryWithParams(
					this.getEntityManager(),
					"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=?", 
					query_args, 
					params, 
					null,
					null,
					null,
					null);
					query.executeUpdate();
		
	}

	/**
	 * Sets STATUS_CERTIFIED only on the user's role rows that have no decision yet (CERTIFIED IS
	 * NULL), so decisions already made are kept; the status end date is cleared.
	 */
	@Override
	public void certifyRemainingUserRoles(IDCUser user)
			throws DataAccessException {
		
		Object[] query_args = new Object[7];
		
		query_args[0] = CertificationConstants.STATUS_CERTIFIED;
		query_args[1] = null;
		query_args[2] = user.getCertificationComments();
		query_args[3] = user.getCertificationDate();
		query_args[4] = user.getCertifiedBy();
		query_args[5] = user.getCertificationId();
		query_args[6] = user.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=? AND CERTIFIED IS NULL", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
				query.executeUpdate();
		
	}

    /**
     * Puts worksForMe into params next to certificationId, even when it is null, for the filter
     * maps to resolve. With a context, the query is sorted and paged through the user sort map.
     * Without one, every matching user of the certification is returned in database order.
     */
    @Override
    public List<IDCUser> getIDCUsersByCertification(final Long certificationId, final Integer worksForMe, final PaginationContext context) throws DataAccessException{
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("certificationId", certificationId);
        params.put("worksForMe", worksForMe);

        Object[] predefinedParams = new Object[1];
        predefinedParams[0] = params.get("certificationId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);

        if (context != null) {
            params.put("sortAttribute", context.getSortAttribute());
            params.put("sortOrder", context.getSortOrder());
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "SELECT\n        CERTS_USER.*, CERTD_USER.CERT_ID, CERTD_USER.CERTIFIED_BY,CERTD_USER.CERTIFICATION_DATE,\n        CERTD_USER.COMMENTS AS CERT_COMMENTS, CERTD_USER.WORKS_FOR_ME, CERTD_USER.REPORTS_TO, CERTD_USER.LAST_REVIEWER_ID\n        FROM\n        CERTS_USER, CERTD_USER\n        WHERE\n        CERTS_USER.ID = CERTD_USER.USER_ID AND\n        CERTD_USER.CERT_ID = ?",
                    predefinedParams,
                    params,
                    paramResolverMap,
                    DaoQueries.ID_CERT_USER_SORT_FILTER_MAP,
                    "idcUser-with-certification-status",
                    null);
            query.setFirstResult(context.getRowsToSkip());
            query.setMaxResults(context.getRowsToFetch());
            return getIDCUserList(query.getResultList());
        } else {
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "SELECT\n        CERTS_USER.*, CERTD_USER.CERT_ID, CERTD_USER.CERTIFIED_BY,CERTD_USER.CERTIFICATION_DATE,\n        CERTD_USER.COMMENTS AS CERT_COMMENTS, CERTD_USER.WORKS_FOR_ME, CERTD_USER.REPORTS_TO, CERTD_USER.LAST_REVIEWER_ID\n        FROM\n        CERTS_USER, CERTD_USER\n        WHERE\n        CERTS_USER.ID = CERTD_USER.USER_ID AND\n        CERTD_USER.CERT_ID = ?",
                    predefinedParams,
                    params,
                    paramResolverMap,
                    null,
                    "idcUser-with-certification-status",
                    null);
            return getIDCUserList(query.getResultList());
        }

    }

    /**
     * Writes only the comments of one user-role assignment, keyed by certification, user and role
     * id.
     */
    @Override
    public void updateUserRoleComments(final IDCRole role) throws  DataAccessException{

        Object[] predefinedParams = new Object[4];
        predefinedParams[0] = role.getCertificationComments();
        predefinedParams[1] = role.getCertificationId();
        predefinedParams[2] = role.getUserId();
        predefinedParams[3] = role.getId();
        Map<String, Object> params = new HashMap<String, Object>();
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTDS_USER_ROLE_ASGN\n        SET COMMENTS=?\n        WHERE\n        CERT_ID=? AND USER_ID=? AND ROLE_ID=?",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();
    }

    /**
     * Counts the user's role assignments in the certification that have no decision yet.
     */
    @Override
    public Long getNonVerifiedRolesByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(role_id)\n        from\n        certds_user_role_asgn\n        where\n        cert_id = ? and\n        user_id = ? and\n        certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    @Override
    public Long getNonVerifiedAccountsByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(account_id)\n        from\n        certd_user_acct\n        where\n        cert_id = ? and\n        user_id = ? and\n        certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    /**
     * Counts only attribute rows with parent_id 0 that belong to the user in this certification
     * and have no decision yet.
     */
    @Override
    public Long getNonVerifiedAccountAttributesByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(account_attribute_id)\n        from\n        certd_acct_ent_asgn inner join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id =\n        certs_acct_ent_asgn.id\n        where\n        certd_acct_ent_asgn.cert_id = ? and\n        certd_acct_ent_asgn.user_id = ? and\n        certs_acct_ent_asgn.parent_id = 0 and\n        certd_acct_ent_asgn.certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    @Override
    public List<Long> getRoleIdsByUserIdAndFilter(Map<String, Object> params) throws DataAccessException {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = params.get("certificationId");
        predefinedParams[1] = params.get("userId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                                                      "select\n        certs_role.id\n        from\n        certs_role, certds_user_role_asgn \n        where \n        certs_role.id = certds_user_role_asgn.role_id and \n        certds_user_role_asgn.cert_id = ? and \n        certds_user_role_asgn.user_id = ?",
                                                      predefinedParams,
                                                      params,
                                                      paramResolverMap,
                                                      null,
                                                      null,
                                                      null);

        return DaoUtils.getListOfLongFromResultList(query.getResultList());

    }

    /**
     * A null map is replaced with a new one, so both parameters may be null. With a context, the
     * sort keys are written into the map and the query is sorted and paged. Without one, all of
     * the user's role assignments come back in database order.
     */
    @Override
    public List<IDCUserRole> getBatchIDCUserRolesByUser(final PaginationContext paginationContext, final Map<String, Object> params) throws DataAccessException {
        Map<String, Object> parameters = params;
        if (parameters == null)
        {
            parameters = new HashMap<String, Object>();
        }

        if (parameters.get("roleName") != null) {
            // Turns a wildcard pattern such as adm* into adm% before filter resolution, replacing
            // the caller's map entry.
            parameters.put("roleName", normalizeSearchFilter((String) parameters.get("roleName")));
        }

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = parameters.get("certificationId");
        predefinedParams[1] = parameters.get("userId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);

        if (paginationContext != null) {
            parameters.put("sortAttribute", paginationContext.getSortAttribute());
            parameters.put("sortOrder", paginationContext.getSortOrder());

            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "select\n        certs_role.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,CERTDS_USER_ROLE_ASGN.STATUS_END_DATE,\n        certds_user_role_asgn.certified,certds_user_role_asgn.remediation_status,certds_user_role_asgn.remediation_date,\n        certds_user_role_asgn.comments as cert_comments, certds_user_role_asgn.certification_date,\n        certds_user_role_asgn.certified_by,\n        certds_user_role_asgn.remediation_comments,\n        certds_user_role_asgn.summary_risk, certds_user_role_asgn.open_sod_violation, certds_user_role_asgn.last_certification_decision,\n        certds_user_role_asgn.provisioned_by_mech, certds_user_role_asgn.prov_by, certds_user_role_asgn.ura_item_risk,\n        certds_user_role_asgn.last_reviewer_id\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and\n        certds_user_role_asgn.user_id = ?\n",
                    predefinedParams,
                    parameters,
                    paramResolverMap,
                    DaoQueries.IDC_USER_ROLE_SORT_FILTER_MAP,
                    "idcUserRole-with-certification-status",
                    null);
            query.setFirstResult(paginationContext.getRowsToSkip());
            query.setMaxResults(paginationContext.getRowsToFetch());
            return query.getResultList();
        }
        else {
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "select\n        certs_role.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,CERTDS_USER_ROLE_ASGN.STATUS_END_DATE,\n        certds_user_role_asgn.certified,certds_user_role_asgn.remediation_status,certds_user_role_asgn.remediation_date,\n        certds_user_role_asgn.comments as cert_comments, certds_user_role_asgn.certification_date,\n        certds_user_role_asgn.certified_by,\n        certds_user_role_asgn.remediation_comments,\n        certds_user_role_asgn.summary_risk, certds_user_role_asgn.open_sod_violation, certds_user_role_asgn.last_certification_decision,\n        certds_user_role_asgn.provisioned_by_mech, certds_user_role_asgn.prov_by, certds_user_role_asgn.ura_item_risk,\n        certds_user_role_asgn.last_reviewer_id\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and\n        certds_user_role_asgn.user_id = ?\n",
                    predefinedParams,
                    parameters,
                    paramResolverMap,
                    null,
                    "idcUserRole-with-certification-status",
                    null);
            return query.getResultList();

        }

    }

    /**
     * Replaces every asterisk with a percent sign through Spring's StringUtils.replace; all other
     * characters pass through unchanged.
     */
    private String normalizeSearchFilter(final String searchFilter) {
        return StringUtils.replace(searchFilter, "*", "%");
    }

    /**
     * Draws the next CERT_CERTS_SEQ value with a query against DUAL. Every call consumes a
     * sequence value, whether or not the id is used. insertCertification takes its id through
     * seqDao instead.
     */
    @Override
    public Long findNextCertificationId() throws DataAccessException {
        EntityManager em = getEntityManager();
        Query sq = em.createNativeQuery("SELECT CERT_CERTS_SEQ.NEXTVAL FROM DUAL");
        // The native scalar is cast to BigDecimal, the type Oracle's JDBC driver returns for
        // NUMBER columns.
        BigDecimal seq = (BigDecimal) sq.getSingleResult();
        return seq.longValue();
    }

    /**
     * Returns a fixed literal, the same text held in the WHOAMI field.
     */
    @Override
    public String whoami() {
        return "JDOE";
    }

    /**
     * Delegates with no pagination context, so the unsorted, unpaged query runs.
     */
    @Override
    public List<IDCUserRole> getIDCUserRolesByUser(Long certificationId, Long userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("certificationId", certificationId);
        params.put("userId", userId);

        return getBatchIDCUserRolesByUser(null, params);
    }

    /**
     * Groups usernames by a fixed 1000 and runs one SELECT per group, with an IN list of
     * placeholders from DaoUtils.getQuestionMarks. Names are bound by position in group order, and
     * the rows map through idcUser. For example, 2500 names give three queries with 1000, 1000 and
     * 500 placeholders.
     */
    @Override
    public List<IDCUser> getIDCUsers(List<String> userNames) throws DataAccessException {
        List<IDCUser> users = new ArrayList<IDCUser>();
        int count = 0;
        int batchNum = 0;
        final int limit = 1000;
        List<List<String>> batches = new ArrayList<List<String>>();
        for (String username : userNames) {
            if (batchNum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchNum);
            batch.add(username);
            count++;
            if (count % limit == 0) {
                batchNum++;
            }
        }
        for (List<String> batch : batches) {
            Map<String, Object> params = new HashMap<String, Object>();
            Object[] predefinedParams = new Object[batch.size()];
            String sql =
                    "SELECT * FROM CERTS_USER \n" +
                            "       WHERE USERNAME IN  ( " +
                            DaoUtils.getQuestionMarks(batch) +
                            " ) ";
            for (int i = 0; i < predefinedParams.length; i++) {
                predefinedParams[i] = batch.get(i);
            }
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    sql,
                    predefinedParams,
                    params,
                    null,
                    null,
                    "idcUser",
                    null);
            List<IDCUser> usersByBatch = (List<IDCUser>) query.getResultList();
            users.addAll(usersByBatch);
        }
        return users;
    }

    /**
     * Same grouping and IN-list binding as getIDCUsers, applied to role names against CERTS_ROLE
     * and mapped through idcRole.
     */
    @Override
    public List<IDCRole> getIDCRoles(List<String> roleNames) throws DataAccessException {
        List<IDCRole> roles = new ArrayList<IDCRole>();
        int count = 0;
        int batchNum = 0;
        final int limit = 1000;
        List<List<String>> batches = new ArrayList<List<String>>();
        for (String roleName : roleNames) {
            if (batchNum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchNum);
            batch.add(roleName);
            count++;
            if (count % limit == 0) {
                batchNum++;
            }
        }
        for (List<String> batch : batches) {
            Map<String, Object> params = new HashMap<String, Object>();
            Object[] predefinedParams = new Object[batch.size()];
            String sql =
                    "SELECT * FROM CERTS_ROLE \n" +
                            "       WHERE ROLENAME IN  ( " +
                            DaoUtils.getQuestionMarks(batch) +
                            " ) ";
            for (int i = 0; i < predefinedParams.length; i++) {
                predefinedParams[i] = batch.get(i);
            }
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    sql,
                    predefinedParams,
                    params,
                    null,
                    null,
                    "idcRole",
                    null);
            List rolesByBatch = query.getResultList();
            roles.addAll(rolesByBatch);
        }
        return roles;
    }

    /**
     * Picks the decision table by certification type code. For any other code no query runs and
     * null is returned.
     */
    @Override
    public String getCertificationTaskUID(Long certificationId, int certType) throws DataAccessException {
        String queryToExecute = null;

        // certification type codes: user, role, application instance, entitlement
        if (3 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_user\n        where\n        cert_id = ? \n";
        } else if (12 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_role\n        where\n        cert_id = ? \n";
        } else if (16 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_app_inst\n        where\n        cert_id = ? \n";
        } else if (32 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_ent_defn\n        where\n        cert_id = ? \n";
        }
        if (queryToExecute != null) {
            Object[] predefinedParams = new Object[1];
            predefinedParams[0] = certificationId;
            Map<String, Object> params = new HashMap<String, Object>();
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryToExecute, predefinedParams,  params,    null, null, null, null);

            // distinct task_uid can still yield several values; DaoUtils.getStringFromResultList
            // decides what is returned from the list.
            return DaoUtils.getStringFromResultList(query.getResultList());
        }
        return null;
    }

    /**
     * Translates an IAM user id into the certification-local user id for one certification.
     */
    @Override
    public Long getIdcUserIdForIamId(final Long certificationId, final Long iamUserId) {
        final Query query = this.getEntityManager().createNamedQuery("getIDCUserId");
        query.setParameter(1, certificationId);
        query.setParameter(2, iamUserId);
        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    /**
     * Applies one decision to every user-account row of the certification. The certification date
     * is the server clock at the time of the call, not a caller-supplied value.
     */
    @Override
    public void certifyAllEndPointAccounts(final Long certificationId,
                                           final Integer certified,
                                           final String comments,
            final String certifiedBy) {

        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = certified;
        predefinedParams[1] = comments;
        predefinedParams[2] = new Date();
        predefinedParams[3] = certifiedBy;
        predefinedParams[4] = certificationId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTD_USER_ACCT\n        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , \n        CERTIFIED_BY = ?\n        WHERE\n        CERT_ID = ? ",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();
    }

    /**
     * Attribute-level counterpart, applying the same decision and current date to every attribute
     * row of the certification.
     */
    @Override
    public void certifyAllEndPointAccountAttributes(final Long certificationId,
                                                    final Integer certified,
                                                    final String comments,
                                                    final String certifiedBy){


        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = certified;
        predefinedParams[1] = comments;
        predefinedParams[2] = new Date();
        predefinedParams[3] = certifiedBy;
        predefinedParams[4] = certificationId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTD_ACCT_ENT_ASGN\n        SET CERTIFIED = ? , COMMENTS = ? , CERTIFICATION_DATE = ?,        CERTIFIED_BY= ? \n        WHERE\n        CERT_ID = ? ",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();

    }

    /**
     * Stores the remediation request id on one user-role row; the placeholders after the id are
     * certification, role and user.
     */
    @Override
    public void updateRemediatonRequestForCertUserRole(Long certId,Long roleId,Long userId,String remediationRequestId) throws DataAccessException {

        Object[] predefinedParams = new Object[4];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = roleId;
        predefinedParams[3] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certds_user_role_asgn\nset remediation_req_id = ? where cert_id = ?  and role_id = ?  and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();


    }

    /**
     * Stores the remediation request id on one user-account row, keyed by certification, account
     * and user.
     */
    @Override
    public void updateRemediatonRequestForCertUserAccount(Long certId, Long accountId, Long userId, String remediationRequestId) throws DataAccessException {
        Object[] predefinedParams = new Object[4];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = accountId;
        predefinedParams[3] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certd_user_acct\nset remediation_req_id = ? where cert_id = ?  and account_id = ?  and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();

    }

    /**
     * Stores the remediation request id on one attribute decision row, keyed by certification,
     * account, attribute and user.
     */
    @Override
    public void updateRemediatonRequestForCertUserAcctAttribute(Long certId,Long accountId,Long attributeId,Long userId, String remediationRequestId)  throws DataAccessException {
        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = accountId;
        predefinedParams[3] = attributeId;
        predefinedParams[4] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certd_acct_ent_asgn\nset remediation_req_id = ? where cert_id = ?  and account_id = ?  and account_attribute_id = ? and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();


    }

    /**
     * Returns, for each object kind, a map from risk level to row count. It is built from a UNION
     * of three grouped counts over role assignments, accounts and entitlements. The first column
     * labels the kind and becomes the outer key, and certification and user ids are bound once per
     * part.
     */
    @Override
    public Map<String,Map<Integer,Integer>> getRiskCountMap(Long certId, Long userId) {
        Object[] predefinedParams = new Object[6];

        predefinedParams[0] = certId;
        predefinedParams[1] = userId;
        predefinedParams[2] = certId;
        predefinedParams[3] = userId;
        predefinedParams[4] = certId;
        predefinedParams[5] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select 'roleRiskCount' obj ,summary_risk , count(*)\nfrom certds_user_role_asgn\nwhere cert_id=? and user_id=?\ngroup by summary_risk\nunion\nselect 'accountRiskCount',acc.summary_risk,count(*) \nfrom certd_user_acct uacc join certs_account acc on uacc.account_id=acc.id\nwhere uacc.cert_id=? and user_id=?\ngroup by acc.summary_risk\nunion\nselect 'entitlementRiskCount',accatt.summary_risk,count(*)\nfrom certd_acct_ent_asgn uatt join certs_acct_ent_asgn accatt on accatt.ID = uatt.account_attribute_id\nwhere uatt.cert_id=? and user_id=?\ngroup by accatt.summary_risk",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        List resultList = query.getResultList();

        Map<String,Map<Integer,Integer>> riskCountMaps = new HashMap<String, Map<Integer, Integer>>();
        for(Object obj:resultList){

            Object[] record = (Object[]) obj;
            Map<Integer,Integer> riskCountMap = riskCountMaps.get(record[0].toString());

            String objectRisk = record[0]!=null?record[0].toString():"unknown";
            // A null risk level is stored under key 0 and a null count as 0. The values arrive as
            // driver-specific numbers, so they are read through toString(). Example: rows
            // (roleRiskCount, 3, 4) and (accountRiskCount, 1, 2) give {roleRiskCount={3=4},
            // accountRiskCount={1=2}}.
            Integer riskLevel = record[1]!=null?new Integer(record[1].toString()):0;
            Integer objectRiskCount = record[2]!=null?new Integer(record[2].toString()):0;

            if(riskCountMap==null){
                riskCountMap = new HashMap<Integer, Integer>();
                riskCountMaps.put(objectRisk,riskCountMap);
            }

            riskCountMap.put(riskLevel,objectRiskCount);

        }

        return riskCountMaps;

    }

    /**
     * Finds users with at least one account decision or account-attribute decision equal to
     * certified in the certification. The pair of values is bound once per side of the UNION, and
     * UNION drops identical user rows found on both sides.
     */
    @Override
    public List<IDCUser> getIDCUsersByAccountStatus(Long certId, Integer certified) throws DataAccessException {

        Object[] predefinedParams = new Object[4];
        predefinedParams[0] = certId;
        predefinedParams[1] = certified;
        predefinedParams[2] = certId;
        predefinedParams[3] = certified;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select distinct certs_user.* from certs_user, certd_user_acct where\ncerts_user.id = certd_user_acct.user_id and certd_user_acct.cert_id = ? and certd_user_acct.certified = ? \nunion\nselect distinct certs_user.* from certs_user, certd_acct_ent_asgn where\ncerts_user.id = certd_acct_ent_asgn.user_id and certd_acct_ent_asgn.cert_id = ? and certd_acct_ent_asgn.certified = ?\n",
                predefinedParams,
                params,
                null,
                null,
                "idcUser",
                null);
        return query.getResultList();
    }

	/**
	 * Finds users with at least one role assignment in the given decision state, mapped through
	 * idcUser.
	 */
	@Override
	public List<IDCUser> getIDCUsersByUserRoleStatus(Long certId, Integer certified)
            throws DataAccessException {

		Object[] predefinedParams = new Object[] {certId, certified};
		Map<String, Object> params = new HashMap<String, Object>();

		StringBuilder queryBuilder = new StringBuilder(
				"select distinct certs_user.* from certs_user, certds_user_role_asgn\n" +
				"where\n" +
				"certs_user.id = certds_user_role_asgn.user_id AND\n" +
				"certds_user_role_asgn.cert_id = ? AND\n" +
				"certds_user_role_asgn.certified = ?\n");

		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryBuilder.toString(),
                predefinedParams, params, null, null, "idcUser", null);

		return (List<IDCUser>)query.getResultList();
	}

	/**
	 * Binds the certification and user ids three times in alternating order, matching three pairs
	 * of placeholders in the named query.
	 */
	@Override
	public List<IDCAccount> getIDCAccountsByUserWithRevokes(Long certificationId, Long userId)
			throws DataAccessException {

		EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("getIDCAccountsByUserWithRevokes");
        q.setParameter(1, certificationId);
        q.setParameter(2, userId);
        q.setParameter(3, certificationId);
        q.setParameter(4, userId);
        q.setParameter(5, certificationId);
        q.setParameter(6, userId);

        DaoUtils.setQueryHints(q);

        return (List<IDCAccount>) q.getResultList();
	}

	/**
	 * The certified value bound as parameter 2 is fixed at 0. Pagination is optional, and the
	 * results pass through cloneAccountAttributes.
	 */
	@Override
	public List<IDCAccountAttribute> getRevokedIDCAcctAttributes(Long certificationId, Long accountId, Long parentAttributeId, PaginationContext context) throws DataAccessException {
		Integer certified = 0;

		Query query =  getEntityManager().createNamedQuery("getRevokedIDCAcctAttributes");
		query.setParameter(1, certificationId);
		query.setParameter(2, certified);
		query.setParameter(3, accountId);
		query.setParameter(4, parentAttributeId);

		if (context != null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}

		DaoUtils.setQueryHints(query);

		List<IDCAccountAttribute> resultList = (List<IDCAccountAttribute>)query.getResultList();

	    return DaoUtils.cloneAccountAttributes(resultList);

	}

    /**
     * Points the accounts of one application instance that appear in the certification at the
     * given snapshot id; other accounts of the instance are left unchanged. Placeholder order is
     * snapshot, instance, certification.
     */
    @Override
    public void updateAppInstanceSnapshotForIDCAccounts(Long certId, Long appInstanceId, Long appInstanceSnapshotId)
            throws DataAccessException {

		Object[] predefinedParams = new Object[] {appInstanceSnapshotId, appInstanceId, certId};
		Map<String, Object> params = new HashMap<String, Object>();

		StringBuilder queryBuilder = new StringBuilder(
				 "update certs_account \n" +
				 "set certs_app_inst_id = ? where\n" +
				 "endpoint_id = ? and id in (select distinct account_id from certd_user_acct where cert_id =  ?  )\n");

		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryBuilder.toString(),
                predefinedParams, params, null, null, null, null);

		query.executeUpdate();
    }

    /**
     * True when the user owns at least one task row of the certification whose state is
     * STATE_PHASE_1 or STATE_PHASE_2. The two constants are concatenated into the SQL, and the ids
     * are bound. A null argument returns false without querying.
     */
    @Override
	public boolean isPrimaryReviewer(Long userId, Long certificationId){
		if(userId!=null && certificationId!=null){
			String sql = "SELECT COUNT(TASK_UID) FROM CERT_TASK_INFO WHERE CERT_ID = ? AND CERT_TASK_INFO.REVIEWER_ID = ? AND CERT_TASK_INFO.CERT_STATE IN ( "+CertificationConstants.STATE_PHASE_1+
						", "+CertificationConstants.STATE_PHASE_2+")";

			EntityManager em = getEntityManager();
			Query q = em.createNativeQuery(sql);
			q.setParameter(1, certificationId);
			q.setParameter(2, userId);

			Object result = q.getSingleResult();
			Long count = null;

			// the type of the COUNT result depends on the database driver
			if (result instanceof BigDecimal) {
				count = new Long(((BigDecimal)result).longValue());
			} else if (result instanceof String){
				count = Long.parseLong((String)result);
			} else if (result instanceof Long){
				count = (Long)result;
			} else {
				// A COUNT result of any other type makes the method answer false rather than
				// throw.
				return false;
			}

			if(count> 0){
				return true;
			}else{
				return false;
			}

		}else{
			return false;
		}
	}

	/**
	 * The same check restricted to one phase value, which is concatenated into the statement
	 * instead of being bound.
	 */
	@Override
	public boolean isPrimaryReviewerForPhase(Long userId, Long certificationId, Integer certificationPhase){
		if(userId!=null && certificationId!=null){
			String sql = "SELECT COUNT(TASK_UID) FROM CERT_TASK_INFO WHERE CERT_ID = ? AND CERT_TASK_INFO.REVIEWER_ID = ? AND CERT_TASK_INFO.CERT_STATE ="+certificationPhase;

			EntityManager em = getEntityManager();
			Query q = em.createNativeQuery(sql);
			q.setParameter(1, certificationId);
			q.setParameter(2, userId);

			Object result = q.getSingleResult();
			Long count = null;

			// the type of the COUNT result depends on the database driver
			if (result instanceof BigDecimal) {
				count = new Long(((BigDecimal)result).longValue());
			} else if (result instanceof String){
				count = Long.parseLong((String)result);
			} else if (result instanceof Long){
				count = (Long)result;
			} else {
				return false;
			}

			if(count> 0){
				return true;
			}else{
				return false;
			}

		}else{
			return false;
		}

	}

	/**
	 * Returns the request_id of the request row with this key, read through
	 * DaoUtils.getStringFromResultList.
	 */
	@Override
	public String getRequestIdByRequestKey(Long requestKey) {
		String queryString = " select request_id from request where request_key = ?";
		Query q = getEntityManager().createNativeQuery(queryString);
		q.setParameter(1, requestKey);


		return DaoUtils.getStringFromResultList(q.getResultList());
	}

	/**
	 * Returns the organization name for an id through the named query.
	 */
	@Override
	public String getOrganizationName(Long orgId) throws DataAccessException {

		EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("getOrganizationName");
        q.setParameter(1, orgId);

        return(DaoUtils.getStringFromResultList(q.getResultList()));
	}

	/**
	 * Passes a template ending in "in " to getEntityIdToNameMap along with the id set; the
	 * template selects the key column first and the name column second.
	 */
	@Override
	public Map<Long, String> getOrganizationIdToNameMap( Set<Long> organizationIds ) {
		String queryTemplate = " select act_key, act_name from act where act_key in ";

		return getEntityIdToNameMap( queryTemplate, organizationIds );
	}

	/**
	 * Maps user keys to login names (usr_login) through the same helper as the organization map.
	 */
	@Override
	public Map<Long, String> getManagerIdToNameMap( Set<Long> managerIds ) {
		String queryTemplate = " select usr_key, usr_login from usr where usr_key in ";

		return getEntityIdToNameMap( queryTemplate, managerIds );
	}
}

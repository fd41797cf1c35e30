/*
 * Declares the persistence operations for certification definitions: insert, lookup by name, id or
 * type, listing with optional paging, update and delete. Lookups come in two parallel forms, one
 * returning CertificationDefinition and one returning IDCCertDefWrapper, each reachable by name,
 * id, type or as a full list.
 */
package oracle.iam.certification.dao;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.xml.bind.JAXBException;

import oracle.iam.certification.domain.IDCCertDefWrapper;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * DataAccessException is Spring's unchecked exception, so these throws clauses document failures
 * rather than forcing callers to catch them, and findAllCertDefWrappers leaving it out does not
 * stop an implementation from throwing it.
 */
public interface CertificationDefinitionDao {
    /**
     * Inserts a new certification definition in database
     * 
     * @param definition
     * @return
     */
    Long insertDefinition(CertificationDefinition definition)  throws DataAccessException, JAXBException, UnsupportedEncodingException ;

    CertificationDefinition getDefinitionByName(String certName)  throws DataAccessException ;

    CertificationDefinition getDefinitionById(Long defId)  throws DataAccessException ;

    /**
     * The paged list methods take a PaginationContext, while getCertDefWrappersByType and
     * findAllCertDefWrappers take none.
     */
    List<CertificationDefinition> getDefinitionsByType(Integer certType, PaginationContext context)  throws DataAccessException ;

    List<CertificationDefinition> findAllDefinitions(PaginationContext context)  throws DataAccessException ;

    void updateDefinition(final CertificationDefinition definition)  throws DataAccessException ;

    /**
     * Delete certification definition when given the name
     * 
     * @param certName
     */
    void deleteDefinitionByName(final String certName)  throws DataAccessException ;

    /**
     * Delete certification definition when given the id
     * 
     * @param defId
     */
    void deleteDefinitionById(final Long defId)  throws DataAccessException ;

    IDCCertDefWrapper getCertDefWrapperByName(String certName)  throws DataAccessException ;

    IDCCertDefWrapper getCertDefWrapperById(Long defId)  throws DataAccessException ;

    List<IDCCertDefWrapper> getCertDefWrappersByType(Integer certType)  throws DataAccessException ;

    List<IDCCertDefWrapper> findAllCertDefWrappers();
    
    Long getCertDefinitionCount()  throws DataAccessException ;
}

/*
 * Declares the reads and writes of certification action history, kept as two linked kinds of rows:
 * events (IDCActionHistory) and scopes (IDCActionHistoryScope), where a scope names the event it
 * belongs to. Events and scopes can both be read by a list of event ids or by a certification id
 * with an action code. Each method declares Spring's unchecked DataAccessException as its failure.
 */
package oracle.iam.certification.dao;

import java.util.List;

import oracle.iam.certification.dao.domain.IDCActionHistoryScope;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCActionHistory;

import org.springframework.dao.DataAccessException;

/**
 * Data access for the action history of certifications: the events and the line items they acted
 * on. Each bulk insert has an equivalent JDBC variant.
 */
public interface ActionHistoryDao {

    void insertActionHistoryScope(List<IDCActionHistoryScope> actionHistoryScopeList) throws DataAccessException;

    void insertActionHistoryScopeJDBC(List<IDCActionHistoryScope> actionHistoryScopeList) throws DataAccessException;

    void insertActionHistory(List<IDCActionHistory> actionHistoryList) throws DataAccessException;

    void insertActionHistoryJDBC(List<IDCActionHistory> actionHistoryList) throws DataAccessException;

    List<IDCActionHistory> getLineItemActionHistory(Long certId, Long lineItemEId) throws DataAccessException;

    /**
     * Narrows the line item lookup to one detail, named by its entity id together with its
     * EntityType, the same pair an IDCActionHistoryScope stores.
     */
    List<IDCActionHistory> getLineItemDetailActionHistory(Long certId, Long lineItemEId, Long lineItemDetailEId, CertificationConstants.EntityType lineItemDetailType) throws DataAccessException;

    /**
     * This method and getActionHistoryScope below take the same key, so the events and the scopes
     * for one set of event ids come from two matching calls.
     */
    List<IDCActionHistory> getActionHistory(List<Long> eventIds) throws DataAccessException;

    List<IDCActionHistoryScope> getActionHistoryScope(List<Long> eventIds) throws DataAccessException;

    /**
     * The action is an Integer code, paired with the certification id; getActionHistoryScope below
     * takes the same pair for the matching scopes.
     */
    List<IDCActionHistory> getActionHistory(Long certId, Integer action) throws DataAccessException;

    List<IDCActionHistoryScope> getActionHistoryScope(Long certId, Integer action) throws DataAccessException;
}

/*
 * Stores and reads event listener rows through JPA named queries with positional parameters, using
 * the listener name as the key for updates, deletes and single lookups. When no rule set name is
 * given, the insert falls back to the listener name. Every read except the count and the
 * listener-names query runs DaoUtils.setQueryHints first. The list reads copy their results into
 * new typed lists.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.EventListenerDao;
import oracle.iam.certification.vo.EventListener;

import org.springframework.dao.DataAccessException;

/**
 * JPA DAO implementation of event listener data object.
 * 
 */
public class JpaEventListenerDaoImpl extends BaseJpaDao implements EventListenerDao {

    /**
     * Method to insert an EventListener instance into event listeners object table.
     * 
     * @param eventListener EventListener instance to be inserted.
     */

    @Override
    public void insertEventListener(EventListener eventListener) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("insertEventListener");
        q.setParameter(1, eventListener.getListenerName());
        String ruleSetName = eventListener.getRuleSetName();
        // A null rule set name is replaced by the listener name; for example, listener "L" with no
        // rule set name is stored with rule set name "L".
        if(ruleSetName==null){
            ruleSetName=eventListener.getListenerName();
        }
        q.setParameter(2, ruleSetName);
        q.setParameter(3, eventListener.getDescription());
        q.setParameter(4, eventListener.getStatus());
        q.setParameter(5, eventListener.getMaxEvents());
        q.setParameter(6, eventListener.getDefinition());

        q.executeUpdate();
    }

    /**
     * Method to update an EventListener instance in event listeners object table.
     * 
     * @param eventListener EventListener instance to be updated.
     */

    @Override
    public void updateEventListener(EventListener eventListener) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("updateEventListener");


        // Unlike the insert, a null rule set name is not defaulted here and is written as given.
        q.setParameter(1, eventListener.getRuleSetName());
        q.setParameter(2, eventListener.getDescription());
        q.setParameter(3, eventListener.getStatus());
        q.setParameter(4, eventListener.getMaxEvents());
        q.setParameter(5, eventListener.getDefinition());
        // The listener name is bound last because it selects the row to update, while parameters 1
        // to 5 are the new values.
        q.setParameter(6, eventListener.getListenerName());

        q.executeUpdate();
    }

    @Override
    public void deleteEventListener(String listenerName) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("deleteEventListener");

        q.setParameter(1, listenerName);
        // The affected-row count is dropped, so deleting an unknown name raises no error.
        q.executeUpdate();
    }

    @Override
    public EventListener getEventListener(String listenerName) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEventListener");

        q.setParameter(1, listenerName);

        DaoUtils.setQueryHints(q);

        // getSingleResult throws NoResultException when no listener has this name and
        // NonUniqueResultException when several do, instead of returning null.
        EventListener listener = (EventListener)q.getSingleResult();

        return listener;
    }

    @Override
    public EventListener getEventListenerByRuleSetName(String ruleSetName) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEventListenerByRuleSetName");

        q.setParameter(1, ruleSetName);

        DaoUtils.setQueryHints(q);

        // The same single-result rule as getEventListener applies here, keyed on the rule set
        // name.
        EventListener listener = (EventListener)q.getSingleResult();

        return listener;

    }

    @Override
    public List<EventListener> getAllEventListeners() throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getAllEventListeners");

        DaoUtils.setQueryHints(q);

        List<Object> objlist = (List<Object>)q.getResultList();

        List<EventListener> listeners = new ArrayList<EventListener>();

        // Each element is cast to EventListener while it is copied, so a result of any other type
        // fails here with ClassCastException.
        for (Object obj : objlist) {
            listeners.add((EventListener)obj);
        }


        return listeners;
    }

    @Override
    public List<EventListener> getActiveEventListeners() throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEventListenersByStatus");
        // Only listeners whose status equals EventListener.STATUS_ENABLED are returned.
        q.setParameter(1, EventListener.STATUS_ENABLED);

        DaoUtils.setQueryHints(q);

        List<Object> objlist = (List<Object>)q.getResultList();

        List<EventListener> listeners = new ArrayList<EventListener>();

        for (Object obj : objlist) {
            listeners.add((EventListener)obj);
        }


        return listeners;
    }

    @Override
    public long getEventListenerCount(String listenerName) {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEventListenerCount");

        q.setParameter(1, listenerName);

        // The count arrives as BigDecimal and is narrowed to long; a missing row makes
        // getSingleResult throw.
        BigDecimal bd=(BigDecimal)q.getSingleResult();

        return bd.longValue();
    }

    @Override
    public List<String> getEventListenerNamesByCertificationDefinition(String certificationDefinitionName) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEventListenerNamesByCertificationDefinitionName");

        q.setParameter(1, certificationDefinitionName);

        List<Object> objList = (List<Object>)q.getResultList();

        // listenerNames stays null only if getResultList returns null; a query with no matches
        // yields an empty list.
        List<String> listenerNames = null;

        if (objList != null) {

            listenerNames = new ArrayList<String>();

            for (Object obj : objList) {
                listenerNames.add((String)obj);
            }

        }

        return listenerNames;
    }
}

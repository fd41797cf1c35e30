package oracle.iam.certification.dao;

import java.util.List;

import oracle.iam.certification.vo.EventListener;

import org.springframework.dao.DataAccessException;

/**
 * Data access for event listeners. Listeners are identified by name for get, update and delete.
 */
public interface EventListenerDao {

    /**
     * Insert details of a new event listener setup in DB
     * 
     * @param eventListener
     * @throws DataAccessException
     */
    void insertEventListener(EventListener eventListener) throws DataAccessException;

    /**
     * Update details of a event listener with some new info
     * 
     * @param eventListener
     * @throws DataAccessException
     */
    void updateEventListener(EventListener eventListener) throws DataAccessException;

    /**
     * Delete a event listener provided its name
     * 
     * @param listenerName
     * @throws DataAccessException
     */
    void deleteEventListener(String listenerName) throws DataAccessException;

    /**
     * Fetch event listener from DB provided its name
     * 
     * @param listenerName
     * @return
     * @throws DataAccessException
     */
    EventListener getEventListener(String listenerName) throws DataAccessException;

    /**
     * Fetches the event listener given the associated rule set name
     * 
     * @param ruleSetName
     * @return
     * @throws DataAccessException
     */
    EventListener getEventListenerByRuleSetName(String ruleSetName) throws DataAccessException;

    /**
     * Fetch event listeners which are in active state. These are the ones which
     * needs to be processed for every event.
     * 
     * @return
     * @throws DataAccessException
     */
    List<EventListener> getActiveEventListeners() throws DataAccessException;

    /**
     * Fetch all the event listeners which are part of a given Cert
     * Definition(Policy)
     * 
     * @param certificationDefinitionName
     * @return
     * @throws DataAccessException
     */
    List<String> getEventListenerNamesByCertificationDefinition(String certificationDefinitionName) throws DataAccessException;

    /**
     * Fetch all the event listeners set up on server
     * 
     * @return
     * @throws DataAccessException
     */
    List<EventListener> getAllEventListeners() throws DataAccessException;
    
    /**
     * Return the count of event listeners with the given listener name
     * @param listenerName
     * @return
     * @throws DataAccessException
     */
    long getEventListenerCount(final String listenerName) throws DataAccessException;
}

/*
 * Declares storage and lookup of EventListener records keyed by a String name. Listeners can be
 * fetched by name or rule set name, listed in full or only the active ones, checked for existence,
 * and mapped from a certification definition name. Every method declares
 * EventListenerManagerException.
 */
package oracle.iam.certification.manager;

import java.util.List;

import oracle.iam.certification.exception.EventListenerManagerException;
import oracle.iam.certification.vo.EventListener;

public interface EventListenerManager
{
  public void insertEventListener(EventListener eventListener) throws EventListenerManagerException;

  public void updateEventListener(EventListener eventListener) throws EventListenerManagerException;

  public void deleteEventListener(String name) throws EventListenerManagerException;

  public EventListener getEventListener(String name) throws EventListenerManagerException;

  public EventListener getEventListenerByRuleSetName(String ruleSetName) throws EventListenerManagerException;

  public List<EventListener> getAllEventListeners() throws EventListenerManagerException;

  public List<EventListener> getActiveEventListeners() throws EventListenerManagerException;

  /**
   * Returns a boolean, so a name can be tested before insertEventListener or deleteEventListener.
   */
  public boolean eventListenerExist(String name) throws EventListenerManagerException;

  public List<String> getEventListenerNamesByCertificationDefinition(String certificationDefinitionName) throws EventListenerManagerException;
}

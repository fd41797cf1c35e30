/*
 * Declares reserving a user login, from first and last names or from a request-data map, and
 * releasing it by login alone; each call declares UserAttributeReservationException.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.Map;

import oracle.iam.identity.exception.UserAttributeReservationException;

public interface ReservationInLDAP {
  
  public void reserve(String userLogin, String firstName, String lastName) throws UserAttributeReservationException;

  public void reserve(String userLogin, Map<String, Object> reqData) throws UserAttributeReservationException;

  public void unreserve(String userLogin)  throws UserAttributeReservationException;

}

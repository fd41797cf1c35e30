/*
 * Lets an implementer hold and hand back an untyped service object.
 */
package oracle.iam.platform.auth.api;

public interface OIMServiceDelegate {

  public void setEJBObject(Object srvc);

  public Object getEJBObject();
}

/*
 * Lets a certifiable item report one of four review states: new, partially certified, certified or
 * revoked.
 */
package oracle.iam.certification.vo;

public interface Certifiable extends CertificationConstants {

	public static enum Status {
		
    	NEW, 
    	PARTIAL_CERTIFIED, 
    	CERTIFIED, 
    	REVOKED
    }

    public Status getStatus ();
   
}

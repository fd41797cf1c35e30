package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.authopss.vo.Obligation;

/**
 * Serializable, and the nested DenyResult is too, so a result that holds a deny result can still
 * be serialized.
 */
public interface AuthorizationResult extends Serializable {
	
	/***
	 * Indicates if the authorization result is allowed.  This may be due to unconditional permissions, or
	 * the successful evaluation of a condition of obligation.
	 * @return true if the authorization result is allowed, otherwise false if a restriction or obligation prevents completion.
	 */
	boolean isAllowed();
	 /***
	  * Indicates if this authorization result carries obligations.  If
	  * there are obligations for the relationship, they must be checked by clients.
	  * @return true if there are obligations present needing inspection, otherwise false if there is nothing needing inspection.
	  */
	 boolean hasObligations();
	 
	/***
	 * Returns a specific obligation based on the obligation ID.
	 * @param obligationId
	 * @return the obligation
	 */
	Obligation getObligation( String obligationId );
	
	/***
	 * Gets a list of obligation IDs associated with this result.
	 * @return a list of obligation IDs
	 */
	List<String> getObligationIds();
	
	/*
	 * Gets the denial reason.
	 */
	PolicyConstants.DenialReason getReason();
	
	/***
	 * Gets the details of the denied action.
	 * @return the deny result
	 */
	DenyResult getDenyResult();
	
	/**
	 * Records who was denied which action on which target. It has no setters, so the values never
	 * change after construction, and any of them may be null.
	 */
	class DenyResult implements Serializable {
		
		public DenyResult(String actorId, PolicyConstants.Actions denied, PolicyConstants.Resources ttype, String tid) {
			this.actorId = actorId;
			this.deniedAction = denied;
			this.targetEntityType = ttype;
			this.targetEntityId = tid;
		}
		private String actorId;
		private String targetEntityId;
		private PolicyConstants.Actions deniedAction;
		private PolicyConstants.Resources targetEntityType;
		/**
		 * @return the actorId
		 */
		public String getActorId() {
			return actorId;
		}
		/**
		 * @return the targetEntityId
		 */
		public String getTargetEntityId() {
			return targetEntityId;
		}
		/**
		 * @return the denied action
		 */
		public PolicyConstants.Actions getDeniedAction() {
			return deniedAction;
		}
		/**
		 * @return the targetEntityType
		 */
		public PolicyConstants.Resources geTtargetEntityType() {
			// Callers reach the target type through this method name exactly as it is spelled.
			return targetEntityType;
		}
	}
}

package oracle.iam.platform.pluginframework;

/**
 * Resolved Entity represent an interface for the entity denoted by an EntityID,
 * such as Provisioning and Access Workflow Entities.
 * 
 * EntityID is typically a String.
 * 
 */
public interface ResolvedEntity {

	/**
	 * Get the Entity Type , Provisioning or Access Workflow etc.,
	 * @return
	 */
	public String getEntityType();
	
	/**
	 * Id of the EntityType.
	 * @return
	 */
	public String getID();
		
	/**
	 * Returns attribute value for a given attribute in the Entity
	 * @param attributeName
	 * @return
	 */
	public Object getAttribute(String attributeName);

	
}

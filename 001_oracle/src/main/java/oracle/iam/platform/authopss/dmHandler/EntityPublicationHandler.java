/*
 * Connects a generic schema-instance repository handler to the entity publication service.
 * createObject and updateObject each turn one incoming schema instance into an EntityPublication
 * through populateEntPubObject and send it as a one-element list. reteriveChildren goes the other
 * way, listing publications and turning each one into an attribute map. All methods share the four
 * services fetched from Platform when the handler is constructed. populateEntPubObject resolves
 * names to ids: the scopeId value through the organization manager, and the first parent's display
 * value through the application instance or role service.
 */
package oracle.iam.platform.authopss.dmHandler;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.handler.ApiHandler;
import com.selmedor.xl.ddm.repositories.api.handler.PopulateVOObject;
import com.selmedor.xl.ddm.repositories.api.intf.ApiAttributesMetaDataIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.vo.ApplicationInstance;

/**
 * Handler class which takes care of addition, modification and reteriving
 * published list of the entities (like roles /ApplicationInstance )
 * 
 */

public class EntityPublicationHandler extends PopulateVOObject implements
        ApiHandler {
    
    /**
     * Looked up once per handler instance, when its fields are initialized, and reused by every
     * call.
     */
    EntityPublicationService entityPublicationService = Platform.getService(EntityPublicationService.class);
    OrganizationManager orgMgmtService = Platform.getService(OrganizationManager.class);
    RoleManager roleManager = Platform.getService(RoleManager.class);
    ApplicationInstanceService appInstServ = Platform.getService(ApplicationInstanceService.class);
    
    /**
     * Attribute names are matched case-insensitively in populateEntPubObject, so "entitytype" or
     * "SCOPEID" also match; attributes with any other name are ignored.
     */
    private String entityTypeAttribName = "EntityType";
    private String scopeIDAttribName = "scopeId";
    private String hierarchicalScopeName = "hierarchicalScope";

    @Override
    public Object searchObject(ApiSchemaMetaDataIntf schemaMetadata, String searchString) throws Exception {
        // No search is supported: null comes back for any metadata and search string.
        return null;
    }

    @Override
    public void createObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
        EntityPublication entityPublication = new EntityPublication();
        populateEntPubObject(entityPublication, apiSchemaInstance);        
        
        // The service takes a list, so the single publication is wrapped before it is added.
        List<EntityPublication> entityPublications = new ArrayList<EntityPublication>();
        entityPublications.add(entityPublication);
        entityPublicationService.addEntityPublications(entityPublications);
    }


    @Override
    public void updateObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
        // Same conversion as createObject; populateEntPubObject sets only entity type, scope id,
        // hierarchical scope and entity id on the new object.
        EntityPublication entityPublication = new EntityPublication();
        populateEntPubObject(entityPublication, apiSchemaInstance);        
        
        List<EntityPublication> entityPublications = new ArrayList<EntityPublication>();
        entityPublications.add(entityPublication);
        entityPublicationService.updateEntityPublications(entityPublications);
    }

    @Override
    public Object reteriveChildren(ApiSchemaMetaDataIntf apiSchemaMetaData, String keyColumn, String valuesToInvokeMethod, String parentXmlTag) throws Exception {
        // Maps the parent tag to a resource type: ApplicationInstance gives APPLICATION_INSTANCE
        // and UserGroup gives ROLE; any other tag leaves it null, and null is passed on unchanged.
        PolicyConstants.Resources entityType = null;
        if (parentXmlTag.equals("ApplicationInstance")) {
            entityType = PolicyConstants.Resources.APPLICATION_INSTANCE;
        } else if (parentXmlTag.equals("UserGroup")) {
            entityType = PolicyConstants.Resources.ROLE;
        }
        List<EntityPublication> entityPublications = entityPublicationService.listEntityPublicationsInternal(entityType, 
                valuesToInvokeMethod);
        
        // Sets the synthetic key value at the time of populating the child value objects.
        final List<Map<String, Object>> voObjects = new ArrayList<Map<String,Object>>();
        for(EntityPublication entityPub:entityPublications) {
            // The map comes from the inherited populateVoObject and must hold an "entityType"
            // entry, because the next line reads it.
            final Map<String, Object> attributesMap = populateVoObject(entityPub , apiSchemaMetaData);
            // Builds the synthetic key by appending the publication id to the entity type text,
            // e.g. type "X" with id 42 gives "X42", so children of one type differ by their id.
            final String entityName = attributesMap.get("entityType").toString() + entityPub.getEntityPublicationId();
            attributesMap.put("entityPublicationName", entityName);
            voObjects.add(attributesMap);
        }

        return voObjects;
    }

    public void populateEntPubObject(EntityPublication entPub, ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {
        
        String orgName = "";
        Map<String, AttributeDataInstanceIntf> attributeDataInstances = apiSchemaInstance.getAttributeValueMap();
        for (Map.Entry<String, AttributeDataInstanceIntf> entry : attributeDataInstances.entrySet()) {
            AttributeDataInstanceIntf attributeDataInstance = entry.getValue();
            ApiAttributesMetaDataIntf apiAttributesMetaData = (ApiAttributesMetaDataIntf) attributeDataInstance.getAttributeElement();

            Object value = null;
            // Takes the stored value for attributes flagged as old-value type, and the newly
            // submitted value otherwise.
            if (apiAttributesMetaData.isOldValueType()){
                value = attributeDataInstance.getValue();	
            } else {
                value = attributeDataInstance.getNewValue();
            }

            // Null values are skipped, so an absent attribute leaves the matching publication
            // field at its default.
            if(value != null){
                if(apiAttributesMetaData.getName().equalsIgnoreCase(entityTypeAttribName)){
                    entPub.setEntityType(value.toString());
                }            
                if(apiAttributesMetaData.getName().equalsIgnoreCase(scopeIDAttribName)){
                    orgName=value.toString();
                }
                if(apiAttributesMetaData.getName().equalsIgnoreCase(hierarchicalScopeName)){
                    // The value must already be a Boolean; any other type makes this cast throw
                    // ClassCastException.
                    entPub.setHierarchicalScope((Boolean) value);
                }    
            }
        }
        
        // The organization lookup runs only when a non-empty scopeId was supplied; the
        // organization's entity id, not the supplied text, becomes the scope id.
        if(orgName !=null && !"".equalsIgnoreCase(orgName)){
            Organization org = orgMgmtService.getDetails(orgName,null,true);
            entPub.setScopeId(org.getEntityId());
        }

        // Only the first parent is used; its display value is the name used to find the published
        // entity.
        if (apiSchemaInstance.getParentList() != null && 
            apiSchemaInstance.getParentList().get(0) != null) {
            String parentEntityName = ((SchemaInstanceIntf) apiSchemaInstance.getParentList().get(0)).getDisplayValue();
            // The entity type must already be set above; a type matching neither resource id
            // (compared case-insensitively) leaves the entity id unset.
            if (entPub.getEntityType().equalsIgnoreCase(PolicyConstants.Resources.APPLICATION_INSTANCE.getId())) {
                ApplicationInstance appInst = appInstServ.findApplicationInstanceByName(parentEntityName);
                entPub.setEntityId(String.valueOf(appInst.getApplicationInstanceKey()));
            } else if (entPub.getEntityType().equalsIgnoreCase(PolicyConstants.Resources.ROLE.getId())){
                Role role = roleManager.getDetails(RoleManagerConstants.ROLE_NAME, parentEntityName, null);
                entPub.setEntityId(role.getEntityId());
            }
        }
        
    }
}

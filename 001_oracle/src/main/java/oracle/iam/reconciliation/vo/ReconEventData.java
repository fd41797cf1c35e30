/*
 * Builds a serializable display view of an event's attribute data. setSingleValuedAttrData turns
 * an entity's attribute values into ReconTargetAttribute objects, masking encrypted values and
 * resolving IT Resource keys to names. addChildTableData does the same for each child entity and
 * stores the rows under a multivalued field name. The single-valued list and the child map start
 * as null and are created on first use, so their getters return null until the matching method has
 * run. MLS attributes are kept as a separate list that is set and read as is.
 */
package oracle.iam.reconciliation.vo;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;

public class ReconEventData implements Serializable{

	private static final long serialVersionUID = -985564013437258168L;
	private List<ReconTargetAttribute> singleValuedAttrs = null;
	private HashMap<String,List<ReconChildAttribute>> multiValuedAttrs=null;
	private ArrayList<MlsAttribute> mlsAttributes = null ;
	

	/**
	 * Names and tattrs are read by the same index, so a non-empty tattrs must hold at least as
	 * many entries as there are names, matched by position. A repeat call appends to the existing
	 * list rather than replacing it.
	 */
	public void setSingleValuedAttrData(List<String> reconDescriptiveNames, List<ReconTargetAttribute> tattrs, Entity entity) 
	{
		
		if (singleValuedAttrs == null)
			singleValuedAttrs = new ArrayList<ReconTargetAttribute>();

		// With no names given, the names come from the entity type's metadata. If that type is
		// unknown, the list stays empty and nothing is added.
		int NbReconNames = reconDescriptiveNames.size();

		// No mapped names given: use all attributes of the entity metadata
		if( NbReconNames == 0 )
		{                               
			String EntityTp = entity.getEntityType();
			
			EntityManager ems = Platform.getService(EntityManager.class);
		
			try 
			{
				EntityMetadata EntMeta = ems.getEntityMetadata(EntityTp);
				HashMap<String, AttributeDefinition> EntAttrs = (HashMap<String, AttributeDefinition>) EntMeta.getAttributes();
				reconDescriptiveNames = new ArrayList<String>(EntAttrs.keySet());
				NbReconNames = reconDescriptiveNames.size();
			} 
			catch (NoSuchEntityException e) 
			{
				// Nothing to do, that will affect an empty list of attributes
			}

		}

		for (int i = 0; i < NbReconNames; i++) 
		{
			String AttribName = reconDescriptiveNames.get(i);
			Object attrVal = entity.getAttribute(AttribName);
			
			// Attributes with a null value are skipped, so the result can be shorter than the name
			// list.
			if (attrVal != null)
			{
				if( tattrs.size() > 0 )
				{
					ReconTargetAttribute existingtattr = tattrs.get(i);
					// Mask encrypted fields, resolve IT Resource keys to their names
					if( existingtattr.isEncrypted())
						attrVal = new String("********");
					else
					{
						String EmDataTp = existingtattr.getEmDataType();
						// For IT Resource fields the value is cast to String and parsed as a key.
						// For example, "12" becomes the name of resource 12, or "12" again if no
						// name is found.
						if( EmDataTp.equals("IT Resource"))
							attrVal = getITResourceName(Long.valueOf((String)attrVal));
					}
				
					ReconTargetAttribute tattr = new ReconTargetAttribute(existingtattr.getTadName(),attrVal, existingtattr.getTadDatatype());
					// A masked value is flagged and retyped as String, whatever type the target
					// attribute declares.
					if( existingtattr.isEncrypted())
					{
						tattr.setEncrypted(true);
						tattr.setTadDatatype("String");
					}
					tattr.setOimMappedFieldDescription(reconDescriptiveNames.get(i));
					singleValuedAttrs.add(tattr);
				}
				else
				{
					// Without target definitions, each value is stored under its descriptive name
					// as a String-typed text value.
					ReconTargetAttribute tattr = new ReconTargetAttribute(reconDescriptiveNames.get(i),String.valueOf(attrVal),"String");
					singleValuedAttrs.add(tattr);
				}
			}
		}
	}

	/**
	 * Adding Child table data
	 * 
	 */

	public void addChildTableData(String childTargetTblName, String childOIMTblName, String multivaluedReconFldName, List<String> reconDescriptiveNames,List<ReconTargetAttribute> tattrs, List<Entity> childEntities) {

		// Each child entity yields one ReconChildAttribute, even when all of its values are null
		// and its list is empty. Values are matched to tattrs by the index of the name.
		if (multiValuedAttrs == null)
			multiValuedAttrs = new HashMap<String, List<ReconChildAttribute>>();
		List<ReconChildAttribute> childData = new ArrayList<ReconChildAttribute>();
		
		for (int i = 0; i < childEntities.size(); i++) {
			Entity entity = childEntities.get(i);
			ArrayList<ReconTargetAttribute> childAttrVals = new ArrayList<ReconTargetAttribute>();
			
			for (int j = 0; j < reconDescriptiveNames.size(); j++) 
			{
				String ReconAttribute = reconDescriptiveNames.get(j);
				Object attrVal = entity.getAttribute(ReconAttribute);
				if (null != attrVal) 
				{
					ReconTargetAttribute existingtattr = tattrs.get(j);
					// Mask encrypted fields
					if( existingtattr.isEncrypted())
						attrVal = "********";
					
					ReconTargetAttribute tattr = new ReconTargetAttribute(existingtattr.getTadName(),attrVal, existingtattr.getTadDatatype());

					if( existingtattr.isEncrypted() )
					{
						tattr.setEncrypted(true);
						tattr.setTadDatatype("String");
					}
					tattr.setOimMappedFieldDescription(reconDescriptiveNames.get(j));
					childAttrVals.add(tattr);
				}
			}
			ReconChildAttribute childAttr = new ReconChildAttribute(childAttrVals);
			childData.add(childAttr);
		}
		// A second call with the same field name replaces the earlier rows for that name.
		multiValuedAttrs.put(multivaluedReconFldName, childData);
	}
	
	

	public List<ReconTargetAttribute> getSingleValuedAttrs() {
		return singleValuedAttrs;
	}

	/**
	 * Returns the map's live key set, so removing a name from it also drops that field's rows.
	 */
	public Set<String> getMultiValuedAttributeNames() {
		if (multiValuedAttrs != null)
			return multiValuedAttrs.keySet();
		else
			return null;
	}

	public List<ReconChildAttribute> getChildData(String multiValuedAttrName) {
		if (multiValuedAttrs != null)
			return multiValuedAttrs.get(multiValuedAttrName);
		else
			return null;
	}
	
	/**
	 * Looks up the resource instance with this key and returns its name. An empty name, or any
	 * exception during the lookup, yields the key as text instead; for example, 42 becomes "42".
	 */
	private String getITResourceName(Long ID)
	{
		String Name = new String();
		
    	try 
    	{
			tcITResourceInstanceOperationsIntf itResourceService;
			itResourceService = Platform.getService(tcITResourceInstanceOperationsIntf.class);
	                    
			HashMap hm = new HashMap();
			hm.put("IT Resource.Key", String.valueOf(ID));
	                    
			tcResultSet tcresSet = itResourceService.findITResourceInstances(hm);
			if (!tcresSet.equals(null))
				Name = tcresSet.getStringValue("IT Resource.Name");
			
			if(Name.equals(""))
				Name=String.valueOf(ID);
		} 
		catch (Exception e) 
		{
			Name=String.valueOf(ID);
		}
		
		return Name;	
	}
	
	
	public void setMlsAttributes(ArrayList<MlsAttribute> mlsAttributes)
	{
		this.mlsAttributes = mlsAttributes;
	}

	public ArrayList<MlsAttribute> getMlsAttributes()
	{
		return this.mlsAttributes ;
	}
	
}

/*
 * Copies request beneficiary attributes into the parent and child data maps that an account
 * orchestration uses. populateAccountDataInOrchastration walks each attribute and resolves its
 * attribute reference against the request data set. Plain values are stored in parentData under
 * the reference's attrRef. Attributes with children become ChildTableRecord rows, but only when
 * createOrchestration is true. getChildTableRecordList builds one such row and appends it to the
 * list held in childData for that reference, so rows for the same child table pile up across
 * attributes.
 */
package oracle.iam.provisioning.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;

public class ProvisioningPluginUtil {

	/**
	 * Builds one child-table row from an attribute that has children and appends it to the given
	 * list. The same list is returned, so a caller passing an existing list extends it in place.
	 */
	public static ArrayList<ChildTableRecord> getChildTableRecordList(List<AttributeReference> childAttrRefList, RequestBeneficiaryEntityAttribute entityDataAttribute, ArrayList<ChildTableRecord> childTableRecordList) {

		List<RequestBeneficiaryEntityAttribute> childTableAttributes = entityDataAttribute.getChildAttributes();
		ChildTableRecord childTableRecord = new ChildTableRecord();
		entityDataAttribute.getRowKey();
		childTableRecord.setRowKey(entityDataAttribute.getRowKey());
		// The action is matched by enum name, ignoring case. Any other action name leaves the
		// record's action unset.
		if ("Add".equalsIgnoreCase(entityDataAttribute.getAction().name()))
			childTableRecord.setAction(ChildTableRecord.ACTION.Add);
		if ("Modify".equalsIgnoreCase(entityDataAttribute.getAction().name()))
			childTableRecord.setAction(ChildTableRecord.ACTION.Modify);
		if ("Delete".equalsIgnoreCase(entityDataAttribute.getAction().name()))
			childTableRecord.setAction(ChildTableRecord.ACTION.Delete);

		// Map each child attribute reference to the value of the matching child table attribute
		HashMap<String, Object> childRecordAttributesMap = new HashMap<String, Object>();
		// For each child reference, the first child attribute whose name matches, ignoring case,
		// supplies the value, keyed by the reference's attrRef. References with no match are left
		// out: references A and B with only A present give a one-entry map.
		for (AttributeReference childAttrRef : childAttrRefList) {
			String childAttrRefValue = childAttrRef.getAttrRef();
			String childAttrNameValue = childAttrRef.getName();
			for (RequestBeneficiaryEntityAttribute childTableAttribute : childTableAttributes) {
				if (childAttrNameValue.equalsIgnoreCase(childTableAttribute.getName())) {
					childRecordAttributesMap.put(childAttrRefValue, childTableAttribute.getValue());
					break;
				}
			}
		}
		childTableRecord.setChildData(childRecordAttributesMap);
		childTableRecordList.add(childTableRecord);
		return childTableRecordList;
	}

	public static void populateAccountDataInOrchastration(HashMap<String, Object> parentData, HashMap<String, ArrayList<ChildTableRecord>> childData, List<RequestBeneficiaryEntityAttribute> entityDataAttributes,
			RequestDataSet requestDataSet, boolean createOrchestration) {
		for (RequestBeneficiaryEntityAttribute entityDataAttribute : entityDataAttributes) {
			// When no reference is found for the name, attrRefValue stays null.
			AttributeReference attrRef = PluginUtil.getAttributeReference(entityDataAttribute.getName(), requestDataSet);
			String attrRefValue = null;
			if (attrRef != null)
				attrRefValue = attrRef.getAttrRef();
			if (entityDataAttribute.hasChild()) {
				// Child rows are collected only when building a create orchestration. Otherwise
				// attributes with children add nothing to either map.
				if (createOrchestration) {
					List<AttributeReference> childAttrRefList = attrRef.getAttributeReference();
					// A second child attribute with the same reference value is appended to the
					// list already stored, so all rows for one child table end up in a single
					// list.
					if (childData.containsKey(attrRefValue)) {
						ArrayList<ChildTableRecord> existingChildTableRecordList = childData.get(attrRefValue);
						existingChildTableRecordList = getChildTableRecordList(childAttrRefList, entityDataAttribute, existingChildTableRecordList);
						childData.put(attrRefValue, existingChildTableRecordList);
					} else {
						ArrayList<ChildTableRecord> newChildTableRecordList = new ArrayList<ChildTableRecord>();
						newChildTableRecordList = getChildTableRecordList(childAttrRefList, entityDataAttribute, newChildTableRecordList);
						childData.put(attrRefValue, newChildTableRecordList);
					}
				}
			} else {
				// The value passes through ProvisioningUtil.getEntityAttributeValue before it is
				// stored. A later attribute with the same reference overwrites the earlier one.
				parentData.put(attrRefValue, ProvisioningUtil.getEntityAttributeValue(entityDataAttribute.getValue()));
			}
		}
	}
}

/*
 * Copies attribute values between a value object and schema data by reflection on JavaBean-style
 * accessors. The instance overload pushes each attribute's old or new value into a setter, and the
 * metadata overload reads getters or is-getters into a map keyed by attribute name. Both act only
 * on attributes flagged as API calls and not flagged setter-required, and both build the accessor
 * name by upper-casing the first letter of the attribute name.
 */
package com.selmedor.xl.ddm.repositories.api.handler;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiAttributesMetaDataIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class PopulateVOObject {

    public void populateVoObject(Object voClass, ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {

        Map<String, AttributeDataInstanceIntf> attributeDataInstances = apiSchemaInstance.getAttributeValueMap();
        for (Map.Entry<String, AttributeDataInstanceIntf> entry : attributeDataInstances.entrySet()) {
            AttributeDataInstanceIntf attributeDataInstance = entry.getValue();
            ApiAttributesMetaDataIntf apiAttributesMetaData = (ApiAttributesMetaDataIntf) attributeDataInstance.getAttributeElement();
            if (apiAttributesMetaData.isApiCall() && !apiAttributesMetaData.isSetterRequired()) {
                // For attribute "status" this looks up setStatus taking getKlass(). getMethod sees
                // only public methods with exactly that parameter type and otherwise throws
                // NoSuchMethodException to the caller; an empty name fails at charAt(0).
                Method m = voClass.getClass().getMethod("set" + String.valueOf(Character.toUpperCase(apiAttributesMetaData.getName().charAt(0))) + apiAttributesMetaData.getName().substring(1), apiAttributesMetaData.getKlass());
                Object value = null;
                if (apiAttributesMetaData.isOldValueType()) {
                    value = attributeDataInstance.getValue();
                } else {
                    value = attributeDataInstance.getNewValue();
                }
                // A null value skips the setter, so the target keeps whatever it already held
                // rather than being cleared.
                if (value != null) {
                    m.invoke(voClass, new Object[]{value});
                }
            }
        }

    }

    public Map<String, Object> populateVoObject(Object voClass, ApiSchemaMetaDataIntf apiSchemaMetaData) throws Exception {

        Map<String, SchemaColumnElementIntf> attributes = apiSchemaMetaData.getAttributesList();
        Map<String, Object> attributeMap = new HashMap<String, Object>();
        for (Map.Entry<String, SchemaColumnElementIntf> entry : attributes.entrySet()) {
            ApiAttributesMetaDataIntf attributeMetadata = (ApiAttributesMetaDataIntf) entry.getValue();
            Object attributeValue = null;
            if (attributeMetadata.isApiCall() && !attributeMetadata.isSetterRequired()) {
                Method method = null;
                String preString = "get";
                try {
                    // Tries getX() first and falls back to isX() only when no public no-argument
                    // getX exists; if isX is missing too, that exception propagates.
                    method = voClass.getClass().getMethod(preString + String.valueOf(Character.toUpperCase(attributeMetadata.getName().charAt(0))) + attributeMetadata.getName().substring(1), null);
                } catch (NoSuchMethodException ex) {
                    // boolean properties use an "is" getter
                    preString = "is";
                    method = voClass.getClass().getMethod(preString + String.valueOf(Character.toUpperCase(attributeMetadata.getName().charAt(0))) + attributeMetadata.getName().substring(1), null);
                }
                attributeValue = method.invoke(voClass, null);
            }
            // Attributes skipped by the filter still get an entry, mapped to null, so the map
            // holds one key per distinct attribute name.
            attributeMap.put(attributeMetadata.getName(), attributeValue);
        }
        return attributeMap;
    }

}

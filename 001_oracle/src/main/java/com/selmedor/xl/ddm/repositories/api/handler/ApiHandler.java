/*
 * Contract for handlers that search objects and fetch children from schema metadata and a parent
 * key, and create or update schema instances; every method may throw any Exception.
 */
package com.selmedor.xl.ddm.repositories.api.handler;

import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

public interface ApiHandler {

    Object searchObject(ApiSchemaMetaDataIntf apiSchemaMetaData, String parentKey) throws Exception;

    void createObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception;

    void updateObject(ApiSchemaInstanceIntf apiSchemaInstance) throws Exception;

    Object reteriveChildren(ApiSchemaMetaDataIntf apiSchemaMetaData, String name, String parentKey, String klass) throws Exception;

}

package com.selmedor.xl.ddm.repositories.api.intf;

import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaMetaDataIntf;

import java.util.Map;

/**
 * The description of a kind of object that is read and written through an API: its attributes
 * by attribute name (each an ApiAttributesMetaDataIntf).
 */
public interface ApiSchemaMetaDataIntf extends SchemaMetaDataIntf
{
    /**
     * The declared value type is SchemaColumnElementIntf; cast each value to
     * ApiAttributesMetaDataIntf to read its API flags.
     */
    public Map<String, SchemaColumnElementIntf> getAttributesList();
}

/*
 * Narrows the inherited metadata getter so callers receive the API schema description without
 * casting.
 */
package com.selmedor.xl.ddm.repositories.api.intf;

import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;

/**
 * One API-backed object being imported.
 */
public interface ApiSchemaInstanceIntf extends SchemaInstanceIntf
{
    public ApiSchemaMetaDataIntf getMetaData();
}

package com.selmedor.xl.ddm.engine.repository.intf;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Work done around an import: before and after each object, and after all objects of the
 * imported document.
 */
public interface DMImportOperation
{
    public void preImport(SchemaInstanceIntf instance, ICache cache);

    public void postImport(SchemaInstanceIntf instance, ICache cache);

    /**
     * Once per imported document, with all of its objects, apart from the per-object postImport.
     */
    public void postImport(List<SchemaInstanceIntf> instances, ICache cache, Document document);
}

package com.selmedor.xl.ddm.schema.transform;

import org.w3c.dom.Document;

/**
 * Brings a document to import from an older form to the current one. The type and value name
 * what the transformer applies to.
 */
public abstract class Transformer
{
    public abstract String getTransformerType();

    public abstract String getTransformerValue();

    /**
     * Returns the document in its current form; any failure comes out as a checked Exception.
     */
    public abstract Document transform(Document document) throws Exception;
}

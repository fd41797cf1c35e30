package oracle.iam.oimupgrade.standalone.utils;

/**
 * Validator of metadata documents against their schema, which MetadataSync holds a reference to;
 * MetadataSync does not call it.
 */
public class MetadataXMLSchemaValidator {
}

package oracle.iam.OIMMigration.vo;

/**
 * The details of one error found for an entity below the root entity of an ErrorObject.
 */
public class EntityErrorDetails {
}

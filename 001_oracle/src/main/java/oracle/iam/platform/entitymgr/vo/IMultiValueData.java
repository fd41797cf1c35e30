package oracle.iam.platform.entitymgr.vo;

/**
 * Value of a multi-valued attribute: the single values are read by iterating over it, and each
 * must be of the attribute's data type.
 */
public interface IMultiValueData extends Iterable<Object> {
}

package oracle.iam.certification.vo;

/**
 * Common Interface for certification Filters
 *
 */
public interface Filter {

}

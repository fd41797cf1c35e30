package oracle.iam.certification.dao;

import org.springframework.dao.DataAccessException;

/**
 * Hands out ids from the database sequences of the certification tables.
 */
public interface SequenceDao {

    /**
     * Returns the next value of the named sequence, e.g. "CERT_DEFN_SEQ".
     */
    Long getNextSequenceId(String sequenceName) throws DataAccessException;
}

package oracle.iam.certification.dao.jpa;

import oracle.iam.certification.dao.SequenceDao;

import org.springframework.dao.DataAccessException;

/**
 * Reads the next value of a database sequence. The sequence name is part of the statement text, so
 * it must be one of the sequence names the certification DAOs pass, never user input.
 */
public class JpaSequenceDaoImpl extends BaseJpaDao implements SequenceDao {

	@Override
	public Long getNextSequenceId(String sequenceName) throws DataAccessException {
		// Oracle NEXTVAL from DUAL; each call uses up one value, even when the id is never stored.
		return getJdbcTemplate().queryForObject("SELECT " + sequenceName + ".NEXTVAL FROM DUAL", Long.class);
	}
}

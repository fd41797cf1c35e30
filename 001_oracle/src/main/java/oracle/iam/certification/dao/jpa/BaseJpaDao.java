package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import oracle.iam.certification.dao.SequenceDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.Platform;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.orm.jpa.EntityManagerFactoryUtils;

/**
 * Entity manager factory, data source and JdbcTemplate are static, so every DAO instance shares
 * the same ones.
 */
public class BaseJpaDao {
	protected int batchSize = 100;
	protected int JDBC_BATCH_SIZE = 500;
	private String encoding = "UTF-8";
	private static EntityManagerFactory emf;
	private static DataSource dataSource;
	private static JdbcTemplate jdbcTemplate;

	protected SequenceDao seqDao;

	/**
	 * Each map entry adds its own name and value condition; all entries must match. The first one
	 * is put on the joined CERTS_CATALOG_UDF row, each further one on another UDF row of the same
	 * entity (same IDC_ENTITY_KEY and ENTITY_TYPE). A value ending in '*' becomes a prefix match,
	 * so "smi*" is turned into LIKE 'smi%'. Values must be Strings or the cast fails.
	 */
	protected StringBuilder appendUDFParam(StringBuilder totQuery,
			Map<String, Object> udfMap) {
		if (udfMap != null && udfMap.size() > 0) {
			boolean onJoinedRow = true;
			for (Map.Entry<String, Object> e : udfMap.entrySet()) {
				String k = String.valueOf(e.getKey()).replace("'", "''");
				String val = (String) e.getValue();
				if (val.charAt(val.length() - 1) == '*') {
					val = val.substring(0, val.length() - 1);
					val = val + '%'; // SQL Wildcard
				}
				// Escape quotes so the values stay inside the SQL literals
				val = val.replace("'", "''");
				String udfTable = onJoinedRow ? "CERTS_CATALOG_UDF" : "OTHER_UDF";
				if (!onJoinedRow) {
					totQuery.append(" AND EXISTS (SELECT 1 FROM CERTS_CATALOG_UDF OTHER_UDF")
							.append(" WHERE OTHER_UDF.IDC_ENTITY_KEY=CERTS_CATALOG_UDF.IDC_ENTITY_KEY")
							.append(" AND OTHER_UDF.ENTITY_TYPE=CERTS_CATALOG_UDF.ENTITY_TYPE");
				}
				totQuery.append(" AND ").append(udfTable).append(".UDF_ATTR_NAME=").append("'")
						.append(k).append("'")
						.append(" AND ").append(udfTable).append(".UDF_VALUE LIKE ").append("'")
						.append(val).append("'");
				if (!onJoinedRow) {
					totQuery.append(")");
				}
				onJoinedRow = false;

			}
		}
		return totQuery;

	}

	/**
	 * Each row holds the user in column 0 and a numeric conflict flag in column 1.
	 */
	protected List<IDCUser> getIDCUserList(List<Object[]> list) {
		List<IDCUser> userList = new ArrayList<IDCUser>();

		if (list != null) {
			for (Object[] o : list) {
				IDCUser user = (IDCUser) o[0];
				userList.add(user);

				// Second column carries the phase decision conflict flag
				Object pdcConflict = o[1];
				// A flag of 1 marks a conflict; any other value, or null, means no conflict.
				if (pdcConflict != null) {
					Integer value = ((BigDecimal) o[1]).intValue();
					if (value == 1) {
						user.setPhaseDecisionConflict(
								CertificationConstants.PhaseDecisionConflict.DECISION_CONFLICT);
					} else {
						user.setPhaseDecisionConflict(
								CertificationConstants.PhaseDecisionConflict.NO_CONFLICT);
					}
				} else {
					user.setPhaseDecisionConflict(
							CertificationConstants.PhaseDecisionConflict.NO_CONFLICT);
				}
			}
		}

		return userList;

	}

	/*
	 * Converts a java.util.Date to a java.sql.Date; null stays null.
	 */
	public java.sql.Date getSQLDate(java.util.Date originalDate) {
		return (originalDate != null) ? new java.sql.Date(originalDate.getTime())
				: null;
	}

	/*
	 * Runs the query template with an IN clause over the given ids, in batches,
	 * and maps each id (column 1) to its name (column 2).
	 */
	public Map<Long, String> getEntityIdToNameMap(String queryTemplate,
			Set<Long> entityIds) {

		final JdbcTemplate jdbcTemplate = getJdbcTemplate();

		Map<Long, String> entityIdNameMap = new HashMap<Long, String>();

		// Each batch of ids becomes its own query, so 2000 ids run as three queries of 900, 900
		// and 200 ids.
		int IN_CLAUSE_BATCH_SIZE = 900;

		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds,
				IN_CLAUSE_BATCH_SIZE);

		while (batcher.hasValues()) {

			// Copying into a set drops duplicate ids before the placeholders are built.
			Set<Long> entityIdBatch = new HashSet<Long>(batcher.getValues());

			String queryString = queryTemplate + " ( "
					+ DaoUtils.getQuestionMarks(entityIdBatch) + " ) ";

			entityIdNameMap.putAll((Map<Long, String>) jdbcTemplate.query(queryString,
					entityIdBatch.toArray(), new ResultSetExtractor() {
						@Override
						public Object extractData(ResultSet rs)
								throws SQLException {

							Map<Long, String> entIdNameMap = new HashMap<Long, String>();

							if (rs != null) {
								while (rs.next()) {
									// A SQL NULL id is read as 0.
									Long entId = rs.getLong(1);
									String entName = rs.getString(2);
									entIdNameMap.put(entId, entName);
								}
							}
							return entIdNameMap;
						}
					}));
			batcher.next();
		}

		return entityIdNameMap;

	}

	/**
	 * Takes the size as text; a non-numeric value throws NumberFormatException.
	 */
	public void setBatchSize(String batch) {
		this.batchSize = Integer.parseInt(batch);
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getEncoding() {
		return this.encoding;
	}

	public void setSequenceDao(SequenceDao seqDao) {
		this.seqDao = seqDao;
	}

	/**
	 * Sets the shared factory for all instances, not only this one.
	 */
	public void setEntityManagerFactory(EntityManagerFactory emf) {
		BaseJpaDao.emf = emf;
	}

	public EntityManager getEntityManager() {
		return EntityManagerFactoryUtils.getTransactionalEntityManager(emf,
				null);
	}

	/**
	 * Falls back to the platform operational data source when none has been set.
	 */
	public DataSource getDataSource() {
		if (null == dataSource) {
			dataSource = Platform.getOperationalDS();
		}
		return dataSource;
	}
	
	/**
	 * Created once from the data source in place at first use; a later setDataSource does not
	 * replace an existing template.
	 */
	public JdbcTemplate getJdbcTemplate() {
		if (null == jdbcTemplate) {
			jdbcTemplate = new JdbcTemplate(getDataSource());
		}
		return jdbcTemplate;
	}
	
	public static void setDataSource(DataSource dataSource) {
		BaseJpaDao.dataSource = dataSource;
	}

}

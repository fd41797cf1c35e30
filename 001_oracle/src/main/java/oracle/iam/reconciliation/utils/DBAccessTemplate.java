/*
 * Runs SQL queries against the platform operational data source and hands the result set to a
 * caller-supplied QueryProcessor, returning whatever that processor builds. Three overloads cover
 * literal SQL, positional parameters bound through a prepared statement, and named parameters
 * through Spring's NamedParameterJdbcTemplate. Each overload logs the SQL first and reports
 * failures as DBAccessException carrying the failing SQL.
 */
package oracle.iam.reconciliation.utils;

import static oracle.iam.reconciliation.utils.__.LOGGER;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.exception.DBAccessException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class DBAccessTemplate{

	public <T> T executeQuery(final String sql, QueryProcessor<T> processor){
		
		LOGGER.log(Level.INFO, "IAM-5010000", sql);
		
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		
		try
		{
			 con = Platform.getOperationalDS().getConnection();
			 stmt = con.createStatement();
			 rs = stmt.executeQuery(sql);

			 // The processor must finish with the result set here, because the finally block
			 // closes it along with the statement and connection.
			 return processor.process(rs);
			 
		} catch (RuntimeException re) {
			// Runtime exceptions, including those raised by the processor, pass through unwrapped.
			// Only checked ones are wrapped with the SQL text.
			throw re;
		}catch (Exception e) {
			throw new DBAccessException("Failed SQL:: "+sql, e);
		} finally {
			// Resources close in reverse order of opening. SQLExceptions on close are ignored, so
			// they do not replace the query's result or its error.
			if (null != rs) {
				try {
					rs.close();
				}
				catch (SQLException ex) {
				}
			}
			if (null != stmt) {
				try {
					stmt.close();
				}
				catch (SQLException ex) {
				}
			}
			if (null != con) {
				try {
					con.close();
				}
				catch (SQLException ex) {
				}
			}
		}
	}	
	
	public <T> T executeQuery(final String sql, Object[] args, QueryProcessor<T> processor) 
	{	
		LOGGER.log(Level.INFO, "IAM-5010000", sql);
		LOGGER.log(Level.INFO, "IAM-5010000", "Params = " + Arrays.toString(args));
		
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		 
		try
		{
			 con = Platform.getOperationalDS().getConnection();
			 stmt = con.prepareStatement(sql);
			 // Parameters bind by position starting at 1, so args[0] fills the first placeholder.
			 // A null array binds nothing.
			 if(null!=args)
				 for (int i=1; i<=args.length;  i++)
			          stmt.setObject(i, args[i-1]);
			 rs = stmt.executeQuery();
			 
			 return processor.process(rs);
		}
		catch (RuntimeException re) {
			throw (re);
		}catch (Exception e) {
			throw new DBAccessException("Failed SQL:: "+sql+" =>PARAMS:: "+Arrays.toString(args), e);
		} finally {
			if (null != rs) {
				try {
					rs.close();
				}
				catch (SQLException ex) {
				}
			}
			if (null != stmt) {
				try {
					stmt.close();
				}
				catch (SQLException ex) {
				}
			}
			if (null != con) {
				try {
					con.close();
				}
				catch (SQLException ex) {
				}
			}
		}
	}
	
	public <T> T executeQuery(final String sql, final Map<String, Object> args, QueryProcessor<T> processor) 
	{	
		LOGGER.log(Level.INFO, "IAM-5010000", sql);
		LOGGER.log(Level.INFO, "IAM-5010000", "Params = " + args);
		
		try
		{
			 // Spring opens and releases the connection itself. Keys in args match the :name
			 // placeholders in the SQL.
			 NamedParameterJdbcTemplate jdbcTemplate = new NamedParameterJdbcTemplate(Platform.getOperationalDS());

			 return jdbcTemplate.query(sql, args, new ResultSetExtractor<T>() {
		            @Override
		            public T extractData(ResultSet rs) throws SQLException, DataAccessException {
		            	try {
							return processor.process(rs);
						} catch (Exception e) {
							throw new DBAccessException("Failed SQL:: "+sql+" =>PARAMS:: "+args, e);
						}
		            }
		        });
		}
		catch (DBAccessException de) {
			// A DBAccessException raised inside extractData is rethrown as is, so it is not
			// wrapped a second time.
			throw de;
		}catch (Exception e) {
			throw new DBAccessException("Failed SQL:: "+sql+" =>PARAMS:: "+args, e);
		} 
	}
}

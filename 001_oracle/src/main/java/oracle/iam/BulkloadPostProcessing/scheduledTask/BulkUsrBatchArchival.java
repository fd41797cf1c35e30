/*
 * Runs as a scheduled task that archives rows of the bulk load user table through the stored
 * procedure oim_sp_bl_usr_archive. execute reads the Archival Date and Batch Size parameters and
 * brings the date into ddMMyyyy form. It then passes the date and batch size to the procedure and
 * reads the number of archived rows back from an output parameter. SQL errors are logged and
 * rethrown.
 */
package oracle.iam.BulkloadPostProcessing.scheduledTask;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.vo.TaskSupport;

public class BulkUsrBatchArchival extends TaskSupport
{

	private static final Logger LOGGER = SuperLogger.getLogger();
	
	public HashMap getAttributes()
	{
	   return null;
	}

	@Override
	public void setAttributes() 
	{
	}  

	/**
	 * This method is used to archive the records of Bulkload_usr table
	 * 
	 */
	@Override
	public void execute(HashMap attributes) throws Exception 
	{
		LOGGER.entering(getClass().getName(), "execute", new Object[] { attributes });
		String storedProcedure = "oim_sp_bl_usr_archive" + "(?,?,?)";
		Connection connection = null;
		CallableStatement cs = null;
		try{
			 // A stop request at the start returns before any parsing and before a connection is
			 // opened.
			 if (isStop()) return;
			 String archiveDate =  (String) attributes.get("Archival Date");
			 Long batchSize = (Long) attributes.get("Batch Size");
			 String serverFormat = "ddMMyyyy";
			 String UIFormat = "MMM dd, yyyy";
			 SimpleDateFormat sdf= new SimpleDateFormat(serverFormat);
			 SimpleDateFormat sdf1= new SimpleDateFormat(UIFormat);
			 Date archiveD = null;
			 // Date format validation
			
			
			 try {
				//Parse date as per UI Date
				archiveD = sdf1.parse(archiveDate);
				//Format date as per Stored Procedure
				archiveDate = sdf.format(archiveD);
			} catch (ParseException parseException) {
				// Reached when the value is not in the UI form. It must then be exactly eight
				// characters, the length of ddMMyyyy, and parse in that form. archiveDate keeps
				// the text as given, because it is already what the procedure expects.
				try {
					// Check given up date param value in given format or not
				    	if(!(archiveDate.length() == serverFormat.length() ))
						{
						    //IAM-1020063	    
							LOGGER.log(Level.SEVERE,"IAM-1020063");
							throw new Exception("Incorrect format of Archival Date parameter. Archival Date is expected in ddMMyyyy or UI Date format.");
						}
					archiveD = sdf.parse(archiveDate);
				} catch (ParseException e1) {
					    Object[] params = { e1.getMessage(), e1 };
					    LOGGER.log(Level.SEVERE,"IAM-1020062", params);
					   // A parse failure is logged with its message and rethrown to the caller.
					   throw e1;
				}
			
			}
			DataSource  ds = Platform.getOperationalDS();
            connection = ds.getConnection();
			cs = connection.prepareCall("{call "+ storedProcedure +"}");
			// Parameter positions follow the call: 1 is the date, 2 the output count, 3 the batch
			// size.
			cs.setString(1, archiveDate);
			if(batchSize != null){
				cs.setLong(3, batchSize);
			}
			else{
				 // Without a Batch Size parameter, the procedure gets 1000.
				 cs.setLong(3, new Long(1000));
			}
			// The output parameter must be registered before execute, so that getLong(2) can read
			// the count afterwards.
			cs.registerOutParameter(2, java.sql.Types.NUMERIC);
			cs.execute();
			Long recordsArchived = cs.getLong(2);
			LOGGER.log(Level.INFO,"Number of Records Archived in BL_USR table = ",recordsArchived);
        }catch (SQLException e){
        	LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure, e.getMessage(), e});
            throw e;
        }finally{
            // The statement is closed before its connection. A failure to close either one is
            // logged and rethrown.
            if (null != cs){
                try{
                    cs.close();
                }catch (SQLException e){
                	LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure, e.getMessage(), e});
                    throw e;
                }
            }
            if (null != connection){
                try{
                    connection.close();
                }catch (SQLException e){
                	LOGGER.log(Level.SEVERE,"IAM-1020060",new Object[]{storedProcedure, e.getMessage(), e});
                	throw e;
                }
            }
        }

	}

}

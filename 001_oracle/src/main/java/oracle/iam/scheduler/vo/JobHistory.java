package oracle.iam.scheduler.vo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.logging.Level;

import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.scheduler.api.CustomExceptionLoader;

/**
 * The record of one job run. errorData holds a serialized exception, which is read back through
 * getExceptionObject.
 */
public class JobHistory implements Serializable {
	/**
	 * Primary key
	 */
	private Double id;
	
		
	/**
	 * Name of the Job
	 */
	private String jobName;
	
	/**
	 * Info type of the message body that is stored in ERROR_DATA field
	 */
	private String infotype;
	
	/**
	 * startTime of the Job 
	 */
	private Timestamp jobStartTime;
	
	/**
	 * This column will contains the endtime of the job
	 */
	private Timestamp jobEndTime;
	
	/**
	 * This column will contain the status with which the message is submitted.<br>
	 * For example: completed, cancelled, missed, stopped
	 */
	private String status;
	
	/**
	 * Serialized error data of the job execution.
	 */
	private byte[] errorData;	

	/**
	 * Exception object for custom exceptions 
	 */
	private Exception exceptionObject;
	
	public byte[] getErrorData() {
		return errorData;
	}
	
	public Double getId() {
		return id;
	}
	
	public String getInfotype() {
		return infotype;
	}
	
	public Timestamp getJobEndTime() {
		return jobEndTime;
	}
	
	public String getJobName() {
		return jobName;
	}
	
	public Timestamp getJobStartTime() {
		return jobStartTime;
	}
	
	public String getStatus() {
		return status;
	}

	/**
	 * get Exception object
	 * @return exceptionObject
	 * @throws Exception
	 */
	public Exception getExceptionObject() throws Exception {
		// errorData is deserialized again on every call, using the class loader of the
		// CustomExceptionLoader plugin so that exception classes from that loader can resolve.
		// Each failure is logged and rethrown. A null errorData throws NullPointerException.
		try {
			CustomExceptionLoader exceptionLoader = (CustomExceptionLoader)PluginFramework.getPluginRegistry().getPluginInstance(CustomExceptionLoader.class.getName(), "oracle.iam.scheduler.customexceptionloader.impl.CustomExceptionLoaderImpl");
			ClassLoader moAdpClassLoader = exceptionLoader.getClassLoader();
			InputStream inputStream = new ByteArrayInputStream(errorData);        
			ClassLoaderObjectInputStream objectInputStream = new ClassLoaderObjectInputStream(moAdpClassLoader, inputStream);
			// Throws ClassCastException if the stored object is not an Exception.
			this.exceptionObject = (Exception) objectInputStream.readObject();
			} catch (ClassNotFoundException e) {
			__.LOGGER.log(Level.WARNING, e.getMessage());
			throw e;
		} catch (IOException ioe) {
			__.LOGGER.log(Level.SEVERE, ioe.getMessage(), ioe);
			throw ioe;
		} catch (PluginException pe) {
			__.LOGGER.log(Level.SEVERE, pe.getMessage(), pe);
		throw pe;
		} 	                       
		return this.exceptionObject;
    } 
	
	public void setErrorData(byte[] errorData) {
		this.errorData = errorData;
	}
	
	public void setId(Double id) {
		this.id = id;
	}
	
	public void setInfotype(String infotype) {
		this.infotype = infotype;
	}
	
	public void setJobEndTime(Timestamp jobEndTime) {
		this.jobEndTime = jobEndTime;
	}
	
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	
	public void setJobStartTime(Timestamp jobStartTime) {
		this.jobStartTime = jobStartTime;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
}

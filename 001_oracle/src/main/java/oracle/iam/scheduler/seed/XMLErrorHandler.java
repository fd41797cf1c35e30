/*
 * SAX error handler that writes each parse problem to XMLErrorHandler.log in the directory given
 * to the constructor. Every callback goes through writeMessage, which calls initializeLog to
 * delete and re-create the file before writing, so the file keeps only the most recent problem.
 */
package oracle.iam.scheduler.seed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler for the SAX parser that writes parse problems to a log file
 */
class XMLErrorHandler implements ErrorHandler{
	
	private FileWriter logFileWriter;
	private File logFile;
	private String logDir;
	
	XMLErrorHandler(String logDirectory){
		logDir = logDirectory;
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		writeMessage(e);
		// Rethrowing stops parsing on recoverable errors as well as fatal ones, while warning only
		// logs and lets parsing go on.
		throw e;
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		writeMessage(e);
		throw e;
		
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		writeMessage(e);
	}
	
	private void writeMessage(SAXParseException e){
		initializeLog();
		try {
			logFileWriter.write(e.toString());
			logFileWriter.write("Exception: " + e.getMessage());	
			// The writer is closed after each message because the next call opens a new one on a
			// fresh file.
			logFileWriter.close();
		} catch (IOException e1) {
			System.out.println("Error in writing to log file");	
		}
	}
	private void initializeLog(){
        String fileSep = System.getProperty("file.separator");
		try{
			logFile = new File(logDir + fileSep +"XMLErrorHandler.log");
			if(logFile.exists()){
				logFile.delete();
			}
			logFile.createNewFile();
			logFileWriter = new FileWriter(logFile);
		}catch(Exception exception){
			System.out.println("Fail to initailize log file\n");
		}
	}

}

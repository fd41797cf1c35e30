/*
 * Starts a scheduler service when the web app is deployed, if that is allowed, and serves a small
 * HTML page that shows the scheduler's state and lets a user change it. The container's init and
 * destroy calls run startScheduler and stopScheduler. The service method routes the ACTION
 * parameter either to the status page or to start, stop or reinit, each followed by a redirect.
 * Static fields hold the state code, the last error and a lazily fetched service handle, so every
 * instance and request shares them. Start and stop lock on the class and re-read the state from
 * the service before acting, so a repeated start or stop returns early.
 */
package oracle.iam.scheduler.webapp;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.api.SchedulerService;

/**
 * Simple servlet which starts the Oracle Scheduled Job service upon 
 * deployment.
 * <br>This is the servlet which starts the Scheduled Job Service.
 */
public class SchedulerStartupServlet extends HttpServlet {
	private static final long serialVersionUID = 6263137765218464543L;

	/**
	 * Labels indexed by the state codes below, so their order must stay 0 to 4; showStatus reads
	 * stateString[state].
	 */
	private static String [] stateString = {"SHUTDOWN",
			                                "STARTED",
                                             "STOPPED",
                                             "STOP ERROR",
                                             "START ERROR"};
    
	/**
	 * State codes are compared with equals, so any Integer of the same value that getStatus
	 * returns matches them.
	 */
	private static Integer SHUTDOWN = new Integer(0);
    private static Integer STARTED = new Integer(1);
    private static Integer STOPPED = new Integer(2);
    private static Integer STOPERROR = new Integer(3);
    private static Integer STARTERROR = new Integer(4);
    /**
     * Starts as STOPPED so the first init passes its check; it is later replaced by the status the
     * service reports.
     */
    private static Integer state = STOPPED;
    /**
     * Last failure from start, stop or job reset, shown on the status page; each START, STOP or
     * REINIT clears it first.
     */
    private static Throwable startStopError;
    private static boolean startOnDeployment = true;
    /** Internal Scheduler Job Service class */
    private static SchedulerService schedulerService = null;
 
	
    /**
	 * initialization method for the servlet.
	 * <br>This method starts the Scheduler service if all prerequisites are 
	 * met:
	 * <ul>
	 * <li>The scheduler should be stopped, shut down or in stop error when the servlet is initialized
	 * <li>the start on deployment setting should be true.
	 * </ul>
	 * 
     * @param config initialization parameters
     */
    public void init(ServletConfig config) throws ServletException {
    	if(__.DEBUG) {
        	__.LOGGER.entering(getClass().getName(), "init", new Object[]{config});
    	}
        __.LOGGER.log(Level.FINE, "IAM-1020032", "in init going to start");
    	
        // Re-read on every init, replacing the default of true.
        startOnDeployment = SchedulerConstants.getStartOnDeployment();
        // Auto start runs unless the state is STARTED or STARTERROR; for example, after a start
        // error (4) only a START action retries.
        if(    ( state.equals(STOPPED) 
        	   || state.equals(STOPERROR)
        	   || state.equals(SHUTDOWN)
        	   )
        	   && startOnDeployment
        ) {
        	startScheduler();
        }
        if(__.DEBUG) {
            __.LOGGER.exiting(getClass().getName(), "init");
        }
    } 


    
    /**
     * Shows the status of the scheduler to the user and
     * allows they to stop and restart this service.
     * <br>This method processes all the form actions on
     * the web page.
     */
    public void service(HttpServletRequest request, HttpServletResponse response) 
    throws ServletException, IOException { 
        if(__.DEBUG) {
            __.LOGGER.entering(getClass().getName(), "service", new Object[] {request, response });
        }


        // A missing ACTION shows the status. STATUS matches in any case, START, STOP and REINIT
        // only in upper case, and any other value writes no response.
        String action = request.getParameter("ACTION");
        if(action == null) {
        	action = "STATUS";
        }
        
        if(action.equalsIgnoreCase("STATUS")) {
        	showStatus(request, response);
        }
        else if(action.equals("START")) {
            startStopError = null;
        	startScheduler();
        	// After acting, the browser is sent to a fixed path instead of being given a page from
        	// here.
        	redirectToStatus(request, response);
        }
        else if(action.equals("STOP")) {
            startStopError = null;
        	stopScheduler();
        	redirectToStatus(request, response);
        }
        else if(action.equals("REINIT")) {
            startStopError = null;
        	// Start runs even if stop failed; stop's error stays shown unless start throws too.
        	stopScheduler();
        	startScheduler();
        	redirectToStatus(request, response);
        }

        if(__.DEBUG) {
            __.LOGGER.exiting(getClass().getName(), "service");
        }
    }
    
    
    
    
    /**
     * Starts the Scheduled Jobs service.
     */

    public void startScheduler() {
        if(__.DEBUG) {
            __.LOGGER.entering(getClass().getName(), "startScheduler");
        }

        try {
        	// The class lock serializes start and stop across requests, init and destroy, since
        	// all of them change the static fields.
        	synchronized(SchedulerStartupServlet.class) {
        		
        		// The handle is fetched once and reused by later calls.
        		if(null == schedulerService) {
        			schedulerService = SchedulerConstants.getSchedulerService();
        		}
        		
                // The status is re-read from the service, so a scheduler that is already running
                // is not started twice.
                state = schedulerService.getStatus();
                if(state.equals(STARTED)) {
                	return;
                }
               	__.LOGGER.log(Level.FINE,"IAM-1020032","Going to Started");
             
        		schedulerService.start();
        		__.LOGGER.log(Level.INFO,"IAM-1020032","Started");
        		
        		// Set only after start returns; if start throws, state keeps the value read from
        		// getStatus.
        		state = STARTED;
               
        	}
        }
        catch(Throwable ex) {
        	__.LOGGER.log(Level.WARNING,"IAM-1020033", ex.getMessage());
        	__.LOGGER.log(Level.WARNING,"IAM-1020032","Stopped");
            startStopError = ex;
        }

        
        if(__.DEBUG) {
        	__.LOGGER.exiting(getClass().getName(), "startScheduler");
        }
    }
    
    
    /**
     * Resets running job status and stops the Scheduled Jobs service.
     */
    public void stopScheduler() {
        if(__.DEBUG) {
        	__.LOGGER.entering(getClass().getName(), "stopScheduler");
        }

        try {
        	synchronized(SchedulerStartupServlet.class) {
                // The job reset runs even when the service is already stopped; its errors are
                // recorded and do not halt the stop.
                resetRunningJobStatus();        		
        		if(null == schedulerService) {
        			schedulerService = SchedulerConstants.getSchedulerService();
        		}
        		
                state = schedulerService.getStatus();
                // Only SHUTDOWN or STOPPED return early; STOPERROR and STARTERROR still call stop.
                if(    state.equals(SHUTDOWN)
                	|| state.equals(STOPPED)
                ) { 
                	return;
                }
        		__.LOGGER.log(Level.FINE, "IAM-1020032", "Going to Stop");
                schedulerService.stop();
                
                __.LOGGER.log(Level.INFO, "IAM-1020032", "Stop");
        		
        		state = STOPPED;
        	}
        }
        catch(Throwable ex) {
        	__.LOGGER.log(Level.WARNING,"IAM-1020051", ex.getMessage());
            startStopError = ex;
        }

        
        if(__.DEBUG) {
        	__.LOGGER.exiting(getClass().getName(), "stopScheduler");
        }
    }

    /* Generate an HTML page showing the current status of the Scheduler
     * embeded in this servlet.
     */
    private void showStatus(
    		HttpServletRequest request
    		, HttpServletResponse response)
    throws IOException
    { 
        if(__.DEBUG) {
        	__.LOGGER.entering(getClass().getName(), "showStatus", new Object[] {request, response });
        }
        
        // Wraps the response's byte stream; the flush at the end pushes the buffered text out.
        PrintWriter out = new PrintWriter(response.getOutputStream());
		out.println("<HTML><HEAD><TITLE>Scheduler Status Page</TITLE></HEAD>");
		out.println("<BODY>");
		// state is unboxed into an array index, so a status outside 0 to 4 from the service would
		// throw ArrayIndexOutOfBoundsException here.
		out.println("<h1>Scheduler Current Status: " + stateString[state] + "</h1><hr>");
        out.println("Last Error: ");
        if(startStopError == null) {
        	out.println("<B>NONE</B>");
        }
        else {
        	out.println("<B>");
        	// The exception text is escaped because it goes into the HTML; a null message passes
        	// through and prints as "null".
        	out.println(escapeHtml(startStopError.getMessage()));
        	out.println("</B><p>");
        }
		out.println("<FORM method=POST>");
		// The page shows either START alone or both STOP and REINIT, depending on whether the
		// state is STARTED.
		if(!state.equals(STARTED)) {
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"START\">   ");
		}
		if(state.equals(STARTED)) {
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"STOP\">");
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"REINIT\">");
		}

		out.println("</FORM>");
		out.println("</BODY></HTML>");
		out.flush();

        if(__.DEBUG) {
        	__.LOGGER.exiting(getClass().getName(), "showStatus");
        }
    
    }

    private void redirectToStatus(
    		HttpServletRequest request
    		, HttpServletResponse response)
    throws IOException
    {
        // A fixed absolute path, independent of the request's context path.
        response.sendRedirect("/SchedulerService-web/");
    }

    /**
     * Replaces the five HTML-special characters with entities; for example, a<b&"c" becomes
     * a&lt;b&amp;&quot;c&quot;. Null comes back as null.
     */
    private static String escapeHtml(String text) {
        if(text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for(int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch(c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /* does nothing at this present time.
     */
    private void reInitScheduler() {
    	
    }
    
    /**
     * Stops all running Scheduled Jobs.
     */
    private void stopAllRunningJobs() {
        if(__.DEBUG) {
        	__.LOGGER.entering(getClass().getName(), "stopAllRunningJobs");
        }

        try {
        	if(null == schedulerService) {
        		schedulerService = SchedulerConstants.getSchedulerService();
        	}


        	String [] jobNames = schedulerService.getAllJobs();
            int jobStatus = 0;
            // Each job's status is fetched in turn; a throw from any call ends the loop, so later
            // jobs are not checked.
            for(int i = 0; i < jobNames.length; i++) {
                jobStatus = schedulerService.getStatusOfJob(jobNames[i]);
                // 5 is the status of a running job
                if(5 == jobStatus) {
                	schedulerService.stopJob(jobNames[i]);
                }
            }
        }
        catch(Throwable ex) {
        	__.LOGGER.log(Level.WARNING,"IAM-1020051", ex.getMessage());
            startStopError = ex;
        }

        
        if(__.DEBUG) {
        	__.LOGGER.exiting(getClass().getName(), "stopAllRunningJobs");
        }
        
    }
    
    /**
     * Reset running Scheduled Jobs.
     */
    private void resetRunningJobStatus() {
        if(__.DEBUG) {
        	__.LOGGER.entering(getClass().getName(), "stopAllRunningJobs");
        }

        try {
        	if(null == schedulerService) {
        		schedulerService = SchedulerConstants.getSchedulerService();
        	}
            // A failure is stored in startStopError; stopScheduler then goes on to stop the
            // service.
            schedulerService.resetRunningJobStatus();
        }
        catch(Throwable ex) {
        	__.LOGGER.log(Level.WARNING,"IAM-1020051", ex.getMessage());
            startStopError = ex;
        }
        if(__.DEBUG) {
        	__.LOGGER.exiting(getClass().getName(), "stopAllRunningJobs");
        }
        
    }

    /**
     * destroy method called during the servlet destroy process.
     */
    public void destroy() {
        // Container teardown uses the same path as the STOP action, including the job reset.
        stopScheduler();

    }

}

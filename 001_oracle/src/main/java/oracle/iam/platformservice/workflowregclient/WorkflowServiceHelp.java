/*
 * Help entry point that ignores its arguments and only logs one informational message through the
 * workflow-service logger.
 */
package oracle.iam.platformservice.workflowregclient;

import java.util.logging.Level;

import oracle.iam.platform.workflowservice.__;

public class WorkflowServiceHelp {

    /**
     * Prints the help message
     * @param args
     */
    public static void main(String[] args) {
    
        __.LOGGER.log(Level.INFO, "IAM-2010033");
    }

}

/*
 * Ant task that prints its message, reads a line from the console without echo and stores it in
 * the project property named by outputproperty. The setters follow Ant's attribute convention, so
 * message and outputproperty are filled from the task's attributes in the build file before
 * execute runs.
 */
package oracle.iam.platformservice.workflowregclient;

import java.io.Console;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SecureInputHandler extends Task {
    public SecureInputHandler() {
    }

    private String outputproperty;
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOutputproperty(String outputproperty) {
        this.outputproperty = outputproperty;
    }

    public void execute() throws BuildException {
        Console cons = System.console();
        System.out.println(this.message);
        String text = null;
        // With no console attached nothing is read and the property is left unset.
        if (cons != null) {
            char[] passwd = cons.readPassword();
            text = new String(passwd);
            getProject().setProperty(this.outputproperty, text);
        }
    }
}

/*
 * Ant InputHandler that reads a requested value from the system console without echoing it.
 * handleInput prints the prompt built by getPrompt, reads a password and stores it on the request,
 * repeating until the request reports valid input. getSystemConsole exits the JVM with status 1
 * when no console is attached, so handleInput never sees a null console.
 */
package oracle.iam.platformservice.workflowregclient;

import java.io.Console;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.input.InputHandler;
import org.apache.tools.ant.input.InputRequest;

public class PasswordInputHandler implements InputHandler {

    /**
     * to read password without displaying echo
     */
    @Override
    public void handleInput(InputRequest request) throws BuildException {
        String prompt = getPrompt(request);
        Console cnsl = null;
        cnsl = getSystemConsole();

        // Repeats for as long as the request rejects the input, such as a value outside a
        // multiple-choice request's allowed set.
        do {
            cnsl.format(prompt);
            cnsl.flush();
            char[] inputpassword = cnsl.readPassword();
            request.setInput(new String(inputpassword));
        } while (!request.isInputValid());
    }

    /**
     * @param request    Ant InputRequest instance.
     * @return prompt message as string
     */
    protected String getPrompt(InputRequest request) {
        // For example a request prompt of "Password?" becomes "    [input] Password?" followed by
        // a newline.
        String prompt = "    [input] " + request.getPrompt() + "\n";
        return prompt;
    }

    /**
     * Gets the System console
     * @return console instance
     */
    protected Console getSystemConsole() {

        Console c = System.console();
        if (c == null) {
            System.err.println("No console.");
            System.exit(1);
        }
        return c;
    }
}

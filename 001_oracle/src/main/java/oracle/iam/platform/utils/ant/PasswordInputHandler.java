package oracle.iam.platform.utils.ant;

import java.io.Console;
import java.util.Arrays;
import java.util.logging.Level;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.input.InputHandler;
import org.apache.tools.ant.input.InputRequest;

/**
 * Custom password ant input handler
 * <p/>
 * This class accepts the input value as a password without echoing it to the console.
 */
public class PasswordInputHandler implements InputHandler {

    /**
     * The default constructor
     */
    public PasswordInputHandler() {
    }

    /**
     * Hide and Handle the user input.
     *
     * @param request The request to process.
     * @exception BuildException if the input cannot be processed or no value
     *            is provided.
     */
    public void handleInput(final InputRequest request) throws BuildException {
        try {
            char[] pwd = null;
            // Without a console the password could not be read without echo, so the build fails
            // rather than falling back to a visible prompt.
            final Console cons = System.console();  // returns null when no console is attached
            if (cons == null) {
                __.LOGGER.log(Level.SEVERE, "IAM-0079903");
                throw new BuildException();
            } else {
                // Prompts again until the request accepts the value.
                do {
                    pwd = cons.readPassword ("    [input]%s \n", request.getPrompt());
                    request.setInput(new String(pwd));
                    // Blanks the char buffer once copied; the String handed to the request still
                    // holds the value.
                    Arrays.fill(pwd, ' ');
                } while(!request.isInputValid());
            }
        } catch (final Exception e) {
            // Any failure, including the BuildException thrown above, is logged with this code and
            // rethrown wrapped in a new BuildException.
            __.LOGGER.log(Level.SEVERE, "IAM-0079904", e);
            throw new BuildException(e);
        }
    }
}

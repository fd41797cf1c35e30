package oracle.iam.oimupgrade.pendingTransactionReport.util;

import java.io.Console;

import oracle.iam.oimupgrade.resources.LRB;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.input.InputRequest;

/**
 * Console input for the upgrade tools: handleInput reads passwords without echo, as the Ant
 * handler it extends does; handlePlainTextInput reads other values with echo.
 */
public class PasswordInputHandler extends oracle.iam.platformservice.workflowregclient.PasswordInputHandler {

    /**
     * Prompts until the request accepts the line read.
     */
    public void handlePlainTextInput(InputRequest request) throws BuildException {
        String prompt = getPrompt(request);
        Console cnsl = getSystemConsole();
        do {
            // The "%s" format prints the prompt as it is, so a "%" in it is not taken as a format.
            String line = cnsl.readLine("%s", prompt);
            // readLine gives null at the end of input. Throwing here keeps the loop from prompting
            // forever.
            if (line == null) {
                throw new BuildException(LRB.DEFAULT.getString("IAM-3140002", request.getPrompt()));
            }
            // Each line read replaces the input. The loop ends at the first line the request
            // accepts.
            request.setInput(line);
        } while (!request.isInputValid());
    }
}

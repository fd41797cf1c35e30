package oracle.iam.passwordmgmt.domain.rules;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The password must not be a word of the dictionary file, whose words are separated by the
 * delimiter or by line breaks; compared in any case.
 */
public class DictionaryRule extends PasswordRule {

    private final String dictionaryLocation;

    private final String delimiter;

    public DictionaryRule(String dictionaryLocation, String delimiter) {
        this.dictionaryLocation = dictionaryLocation;
        this.delimiter = delimiter;
    }

    @Override
    public int getPrecedence() {
        return 80;
    }

    /**
     * A dictionary that cannot be read rejects nothing; the failure is logged.
     */
    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        String content;
        try {
            // The file is read whole, as UTF-8, on every validation, so changes to it apply to the
            // next check.
            content = new String(Files.readAllBytes(Paths.get(dictionaryLocation)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            PasswordMgmtLogger.LOGGER.log(Level.WARNING, "IAM-3053078", new Object[] { dictionaryLocation, e });
            return true;
        }
        String separators = "\\r?\\n";
        // Pattern.quote makes the delimiter literal, so a "|" or "." delimiter is not read as a
        // regex. Line breaks, with or without \r, always separate words.
        if (delimiter != null && delimiter.length() > 0)
            separators += "|" + Pattern.quote(delimiter);
        String candidate = new String(password);
        for (String word : content.split(separators)) {
            // Only whole words match, after trimming. Example: the word " Secret " rejects
            // "SECRET" but not "secret1".
            if (word.trim().equalsIgnoreCase(candidate))
                return false;
        }
        return true;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_DICTIONARY_RULE, null);
    }
}

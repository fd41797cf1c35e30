/*
 * Holds a list of characters and applies it by kind. ALLOWED and DISALLOWED act in constrain,
 * narrowing the space's allowed set before anything is seeded; REQUIRED acts in seed, adding one
 * listed character unless the buffer already holds one. validate checks the finished password
 * against the same list for each kind.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * A list of characters that are required (at least one of them), the only ones allowed, or not
 * allowed.
 */
public class CharacterListRule extends PasswordRule {

    public enum Kind {
        REQUIRED, ALLOWED, DISALLOWED
    }

    private final Kind kind;

    private final Set<Character> characters;

    public CharacterListRule(Kind kind, Set<Character> characters) {
        this.kind = kind;
        // Copies the caller's set, so changing it later does not change the rule; the linked set
        // keeps the given order for the description.
        this.characters = new LinkedHashSet<Character>(characters);
    }

    @Override
    public int getPrecedence() {
        // Same precedence as the single character categories, so it seeds alongside them.
        return 10;
    }

    @Override
    public void constrain(PasswordSpace passwordSpace) {
        if (kind == Kind.ALLOWED)
            passwordSpace.retainAllowedCharacters(characters);
        else if (kind == Kind.DISALLOWED)
            passwordSpace.removeAllowedCharacters(characters);
    }

    @Override
    public void seed(PasswordSpace passwordSpace) {
        if (kind != Kind.REQUIRED)
            return;
        // A listed character seeded by an earlier rule already satisfies the requirement, so
        // nothing more is added.
        for (Character character : passwordSpace.getPasswordBuffer()) {
            if (characters.contains(character))
                return;
        }
        List<Character> candidates = new ArrayList<Character>(characters);
        // Listed characters still allowed are preferred.
        candidates.retainAll(passwordSpace.getAllowedCharacters());
        // A required character left out of the allowed ones is still seeded: the policy asks for it.
        Character character = passwordSpace.getRandomCharacter(candidates.isEmpty()
                                                               ? new ArrayList<Character>(characters)
                                                               : candidates);
        // Null only when the list is empty.
        if (character != null)
            passwordSpace.addToPasswordBuffer(character);
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        switch (kind) {
        case REQUIRED:
            for (char character : password) {
                if (characters.contains(character))
                    return true;
            }
            // An empty list requires nothing, so any password passes.
            return characters.isEmpty();
        // Every character must be listed; an empty password passes.
        case ALLOWED:
            for (char character : password) {
                if (!characters.contains(character))
                    return false;
            }
            return true;
        default:
            for (char character : password) {
                if (characters.contains(character))
                    return false;
            }
            return true;
        }
    }

    @Override
    public PasswordRuleDescription getDescription() {
        String key = kind == Kind.REQUIRED ? ResourceBundleKeys.DESCRIPTION_REQUIRED_CHARS_RULE
                   : kind == Kind.ALLOWED ? ResourceBundleKeys.DESCRIPTION_ALLOWED_CHARS_RULE
                   : ResourceBundleKeys.DESCRIPTION_DISALLOWED_CHARS_RULE;
        return new PasswordRuleDescription(key, Utils.getAsString(characters));
    }
}

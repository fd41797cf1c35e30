package oracle.iam.passwordmgmt.domain.generator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The state a password is generated in: the characters rules still allow, the length bounds they
 * set and the characters they seeded.
 */
public class PasswordSpace {

    /**
     * Length of a generated password when no rule asks for more (and none allows less).
     */
    public static final int DEFAULT_PASSWORD_LENGTH = 8;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Insertion order is kept, so the allowed characters list upper case, lower case, numerals,
     * then special, and a character added twice is kept once.
     */
    private final Set<Character> allowedCharacters = new LinkedHashSet<Character>();

    private final List<Character> passwordBuffer = new ArrayList<Character>();

    /**
     * Zero and Integer.MAX_VALUE mean no bound. requireMinLength only raises and limitMaxLength
     * only lowers, so the order the rules run in does not change the bounds.
     */
    private int minLength = 0;

    private int maxLength = Integer.MAX_VALUE;

    /**
     * Unicode block characters are not added here, and the allowed set is only ever narrowed, so
     * they are never allowed characters.
     */
    public PasswordSpace() {
        allowedCharacters.addAll(Arrays.asList(PasswordCharSet.UPPER_CASE_CHARACTERS));
        allowedCharacters.addAll(Arrays.asList(PasswordCharSet.LOWER_CASE_CHARACTERS));
        allowedCharacters.addAll(Arrays.asList(PasswordCharSet.NUMERALS));
        allowedCharacters.addAll(Arrays.asList(PasswordCharSet.SPECIAL_CHARACTERS));
    }

    /**
     * The characters seeded so far, in their positions.
     */
    public List<Character> getPasswordBuffer() {
        // The list itself, not a copy: callers that seed or reorder it change this space's buffer.
        return passwordBuffer;
    }

    /**
     * Seeds a character at a random position, so seeded characters do not come in rule order.
     */
    public void addToPasswordBuffer(Character character) {
        // nextInt(size + 1) gives 0 to size, so the character can also land at the end; an empty
        // buffer takes it at 0.
        passwordBuffer.add(RANDOM.nextInt(passwordBuffer.size() + 1), character);
    }

    /**
     * The length to pad to: the default length raised by the minimum-length rules and bounded by
     * the maximum-length rules.
     */
    public int getPasswordMinLength() {
        // The maximum wins a conflict. Minimum 12 with maximum 10 gives 10; no rules give 8; only
        // a maximum of 6 gives 6.
        return Math.min(Math.max(minLength, DEFAULT_PASSWORD_LENGTH), maxLength);
    }

    public void requireMinLength(int length) {
        minLength = Math.max(minLength, length);
    }

    public void limitMaxLength(int length) {
        maxLength = Math.min(maxLength, length);
    }

    public List<Character> getAllowedCharacters() {
        // A copy, so callers can change the list without changing the space.
        return new ArrayList<Character>(allowedCharacters);
    }

    /**
     * Keeps only the given characters.
     */
    public void retainAllowedCharacters(Set<Character> characters) {
        allowedCharacters.retainAll(characters);
    }

    public void removeAllowedCharacters(Set<Character> characters) {
        allowedCharacters.removeAll(characters);
    }

    /**
     * A character for padding: a cased letter or digit still allowed, so padding never adds to
     * the special or Unicode characters that rules limit; any allowed character when none of
     * those is left.
     */
    public Character getRandomCharacter() {
        List<Character> alphanumerals = new ArrayList<Character>();
        for (Character character : allowedCharacters) {
            // isUpperCase and isLowerCase leave out the caseless Unicode block letters, so these
            // never pad.
            if (Character.isDigit(character) || Character.isUpperCase(character) || Character.isLowerCase(character)) {
                alphanumerals.add(character);
            }
        }
        return getRandomCharacter(alphanumerals.isEmpty() ? getAllowedCharacters() : alphanumerals);
    }

    /**
     * A random one of the candidates, or null when there is none.
     */
    public Character getRandomCharacter(List<Character> candidates) {
        if (candidates.isEmpty()) {
            return null;
        }
        return candidates.get(RANDOM.nextInt(candidates.size()));
    }

    public Character getRandomUnicodeCharacter() {
        // nextInt(20902) gives 0 to 20901, so the result runs from START to END inclusive. It
        // stays below 0xFFFF, so the cast to char keeps it.
        return Character.valueOf((char) (PasswordCharSet.UNICODE_RANGE_START
                + RANDOM.nextInt(PasswordCharSet.UNICODE_RANGE_END - PasswordCharSet.UNICODE_RANGE_START + 1)));
    }
}

package oracle.iam.passwordmgmt.domain.generator;

/**
 * The character sets that passwords are generated from and counted against.
 */
public abstract class PasswordCharSet {

    /**
     * Each array holds its characters in the order written here: 26 upper case, 26 lower case and
     * 10 numerals.
     */
    public static final Character[] UPPER_CASE_CHARACTERS = toCharacters("ABCDEFGHIJKLMNOPQRSTUVWXYZ");

    public static final Character[] LOWER_CASE_CHARACTERS = toCharacters("abcdefghijklmnopqrstuvwxyz");

    public static final Character[] NUMERALS = toCharacters("0123456789");

    /**
     * The only characters that count as special characters.
     */
    public static final Character[] SPECIAL_CHARACTERS = toCharacters("!#$%&()*+,-./:;<=>?@[]^_{|}~");

    /**
     * Generated Unicode characters are taken from this block of letters that have no case.
     */
    public static final char UNICODE_RANGE_START = '\u4E00';
    /**
     * Both ends are included, so the generator draws from 0x9FA5 - 0x4E00 + 1 = 20902 characters.
     */
    public static final char UNICODE_RANGE_END = '\u9FA5';

    /**
     * Boxes each char in string order, so each array's length equals its string's length.
     */
    private static Character[] toCharacters(String chars) {
        Character[] characters = new Character[chars.length()];
        for (int i = 0; i < chars.length(); i++) {
            characters[i] = Character.valueOf(chars.charAt(i));
        }
        return characters;
    }
}

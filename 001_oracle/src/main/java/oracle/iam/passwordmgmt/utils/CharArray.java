package oracle.iam.passwordmgmt.utils;

/**
 * Class to perform character array operations. This is used internally by Password Management module. This is an
 * internal class.
 * 
 */
public class CharArray {
    /**
     * Marks that no usable start position remains.
     */
    private static final int INVALID_INDEX = -1;

    private char[] chars;

    public CharArray(char[] chars) {
        this.chars = chars;
    }

    /**
     * Checks whether this character array contains the characters of provided char array.
     * 
     * @param charArray
     *            to check whether it is contained in this array.
     * @return true of provided char array characters are found in this array
     */
    public boolean contains(CharArray charArray) {
        // Throws if the argument is null; an empty argument array also fails later when its first
        // character is read.
        char[] otherChars = charArray.getChars();

        // A longer pattern can never fit, so this returns early before any scanning.
        if (otherChars.length > chars.length) {
            return false;
        }

        return match(0, otherChars);
    }

    /**
     * Searches for otherChars as a contiguous run starting at or after currentIndex; recursion
     * depth grows with the number of candidate starts tried.
     */
    private boolean match(int currentIndex, char[] otherChars) {
        int startIndex = getStartIndexForMatching(currentIndex, otherChars);

        if (startIndex == INVALID_INDEX) {
            return false;
        }

        int charsMatched = 0;
        // The bound on j is redundant once the start index has been checked, but keeps the loop
        // inside the array.
        for (int i = 0,j=startIndex; i < otherChars.length && j < chars.length; i++,j++) {
            if (otherChars[i] != chars[j]) {
                break;
            }
            charsMatched++;
        }

        if (otherChars.length == charsMatched) {
            return true;
        }

        // Retry from just past the failed start, e.g. "aab" in "aaab" fails at 0, then matches at
        // 1.
        return match(startIndex + 1, otherChars);

    }

    /**
     * Gets the starting index to start the matching process.
     * 
     * @param currentIndex
     *            not to check before this index
     * @param otherChars
     *            chars to be matched
     * @return start index to start matching. will return -1 if remaining characters are less than length of otherChars.
     */
    private int getStartIndexForMatching(int currentIndex, char[] otherChars) {
        // Assumes otherChars has at least one character.
        char firstCharInOtherArray = otherChars[0];
        int indexInThisArray = INVALID_INDEX; 

        for (int i = currentIndex; i < chars.length; i++) {
            if (chars[i] == firstCharInOtherArray) {
                indexInThisArray = i;
                break;
            }
        }

        // When no first character is found the index stays -1, and -1 plus a length of at least 1
        // never exceeds chars.length, so -1 is returned through the final line.
        if (indexInThisArray + otherChars.length > chars.length) {
            return INVALID_INDEX;
        }

        return indexInThisArray;

    }

    private char[] getChars() {
        return chars;
    }
}

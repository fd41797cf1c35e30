/*
 * Helper routines for password policies. They count and convert characters in password lists and
 * arrays, and map policies between the stored PasswordPolicy and the PasswordPolicyInfo value
 * object in both directions. validatePolicy checks that a policy's rules are consistent, and two
 * methods check whether a caller may act on password policies. The counting helpers stand alone;
 * the special-character tests all use a set rebuilt from PasswordCharSet.SPECIAL_CHARACTERS on
 * each call. validatePolicy records each failed rule both in a newline-joined message and as an
 * OIMError via addOIMError, then throws one InconsistentPasswordRulesException at the end.
 * checkOperationAccessForPwdMgmt finds the caller through ContextManager and delegates the
 * decision to checkOperationAccess.
 */
package oracle.iam.passwordmgmt.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.iam.exception.OIMError;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.generator.PasswordCharSet;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.impl.PasswordPolicyDAO;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 *	Utility class. Provides utility methods to handle various Generator operations.
 *
 */
public abstract class Utils {
	/**
	 * Convert char array to Character list.
	 *
	 * @param charArray
	 * @return List<Character>
	 */
	public static List<Character> toCharacterList(char charArray[]) {
		// Builds a new mutable list with one boxed element per array entry, in array order; a null
		// array makes the for-each loop throw NullPointerException.
		List<Character> characterList = new ArrayList<Character> ();
		for (char character : charArray) {
			characterList.add(Character.valueOf(character));
		}
		return characterList;
	}

	/**
	 * Get a character set as a list.
	 *
	 * @param charSet
	 * @return List<Character>
	 */
	public static List<Character> getAsList(Set<Character> charSet) {
		// The list's order follows the set's iteration order, so a HashSet gives no fixed order
		// while a LinkedHashSet keeps insertion order.
		List<Character> charList = new ArrayList<Character>();
		charList.addAll(charSet);
		return charList;
	}

	/**
	 * Count number of unique characters in the supplied list.
	 *
	 * @param charList
	 * @return integer
	 */
	public static int countUniqueChars(List<Character> charList) {
		// Duplicates collapse in the HashSet, so its size is the number of distinct values; for
		// example ['a','a','b'] gives 2.
		Set<Character> uniqueChars = new HashSet<Character>();
		for(Character character : charList) {
			uniqueChars.add(character);
		}
		return uniqueChars.size();
	}
	
	/**
	 * Count number of numerals in the supplied list.
	 *
	 * @param charList
	 * @return
	 */
	public static int countNumerals(List<Character> charList) {
		int numeralsCount = 0;
		for(Character character : charList) {
			// Character.isDigit accepts any Unicode decimal digit, not only '0' to '9'; a null
			// element throws NullPointerException when it is unboxed.
			if(Character.isDigit(character))
				numeralsCount++;
		}
		return numeralsCount;
	}
	public static int countNumerals(char[] charArray){
		int numeralsCount = 0 ;
		// Same count as the list overload, over a primitive array; each char is boxed only to fill
		// the loop variable.
		for (Character character : charArray){
			if (Character.isDigit(character))
				numeralsCount++;
				
		}
		return numeralsCount;
		
	}
	public static int countUpperCaseChars(List<Character> charList){
		int count = 0 ;
		for(Character character : charList){
			// Only characters whose Unicode category is uppercase count; digits, symbols and
			// caseless letters count toward neither case.
			if(Character.isUpperCase(character))
				count++;
		}
				
		return count;
	}
	public static int countUpperCaseChars(char[] charArray){
		int count = 0 ;
		for(Character character : charArray){
			if(Character.isUpperCase(character))
				count++;
		}
		
		return count;
		
	}
	public static int countLowerCaseChars(List<Character> charList){
		int count = 0 ;
		// Mirror of countUpperCaseChars using Character.isLowerCase; for "aB1" each of the two
		// methods returns 1.
		for(Character character : charList){
			if(Character.isLowerCase(character))
				count++;
		}
		
		return count;
	}
	public static int countLowerCaseChars(char[] charArray){
		int count = 0 ;
		for(Character character : charArray){
			if(Character.isLowerCase(character))
				count++;
		}
		
		return count;
	}
	public static int countSpecialChars(char[] charArray){
		// The special set is rebuilt from PasswordCharSet.SPECIAL_CHARACTERS on each call, so the
		// count always reflects that array's current contents.
		Set<Character> specialChars = getSpecialChars();
		int count = 0;
		for (int i=0;i<charArray.length;i++){
			if(specialChars.contains(charArray[i]))
				count++;
		}
		return count;
	}
	public static int countAlphanumerals(List<Character> charList){
		int count = 0;
		for (Character character : charList){
			// Letters of any script plus Unicode digits count, so "aB1!" gives 3.
			if(Character.isLetter(character) || Character.isDigit(character)){
				count++;
			}
		}
		
		return count;
	}
	public static int countAlphanumerals(char[] charArray){
		int count = 0;
		for(Character character:charArray){
			// Same rule as the list overload, applied to a primitive array.
			if(Character.isLetter(character) || Character.isDigit(character)){
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Helper method to return number of Unicode Characters.
	 *
	 * @param charArray
	 * @return integer
	 */
	public static int countUnicodeChars(char charArray[]){
		// Null and empty arrays both return 0 before the loop runs.
		if (charArray == null || charArray.length == 0) {
			return 0;
		}
		int numUnicodeChars = 0;
		for (int i=0; i< charArray.length; i++){
			// A character counts when it is a letter with no case, such as a CJK ideograph;
			// titlecase letters also pass because they are neither lower nor upper. For "aB"
			// followed by one ideograph the result is 1.
			if(Character.isLetter(charArray[i]) && !Character.isLowerCase(charArray[i]) && !Character.isUpperCase(charArray[i]))
				numUnicodeChars ++;
		}
		return numUnicodeChars;
	}

	/**
	 * Helper method to return special characters set.
	 *
	 * @return Set<Character>
	 */
	private static Set<Character> getSpecialChars() {
		// Returns a fresh HashSet each time, so callers may modify it without affecting later
		// calls.
		return getAsSet(PasswordCharSet.SPECIAL_CHARACTERS);
	}

	/**
	 * Helper method to return an input array as a set.
	 *
	 * @param charArray
	 * @return Set<Character>
	 */
	public static Set<Character> getAsSet(Character []charArray) {
		// Duplicate array entries collapse into one set member; a null array makes Arrays.asList
		// throw NullPointerException.
		Set<Character> characters = new HashSet<Character>();
		characters.addAll(Arrays.asList(charArray));
		return characters;
	}

	/**
	 * Helper method to count the number of special characters in an input list.
	 *
	 * @param passwordBuffer
	 * @return int
	 */
	public static int countSpecialChars(List<Character> passwordBuffer) {
		int count = 0;
		Set<Character> specialChars = getSpecialChars();
		// The special set is built once before the loop, unlike isSpecialCharacter, which builds
		// it for every single test.
		for (Character character : passwordBuffer) {
			if (specialChars.contains(character)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Helper method to check if the input character is a special character.
	 *
	 * @param character
	 * @return boolean
	 */
	public static boolean isSpecialCharacter(Character character) {
		// Builds the whole special set for each lookup, so calling this for many characters in a
		// loop costs one set build per character.
		return getSpecialChars().contains(character);
	}

	/**
	 * Helper method to convert a character list to a character array.
	 *
	 * @param charList
	 * @return char[]
	 */
	public static char[] toCharArray(List<Character> charList) {
		// Each element is unboxed into the array, so the list must contain no null entries.
		int passwordLength = charList.size();
		char passwordCharArray[] = new char[passwordLength];
		for(int i = 0; i < passwordLength; i++) {
			passwordCharArray[i] = charList.get(i);
		}
		return passwordCharArray;
	}

	/**
	 * Helper method to shuffle a list of characters/password.
	 *
	 * @param passwordCharList
	 */
	public static void shufflePassword(List<Character> passwordCharList) {
		// Null and empty lists are returned from unchanged.
		if(passwordCharList == null || passwordCharList.size() == 0)
			return;
		// The first character stays at index 0; only the positions after it are reordered.
		Character startCharacter = passwordCharList.get(0);
		// subList is a view backed by the caller's list, so Collections.shuffle reorders the
		// caller's elements at index 1 and up in place; a one-element list gives an empty view and
		// no change.
		List<Character> shuffledSubList = passwordCharList.subList(1, passwordCharList.size());
		Collections.shuffle(shuffledSubList);
		List<Character> shuffledList = new ArrayList<Character>();
		shuffledList.add(startCharacter);
		shuffledList.addAll(shuffledSubList);

	}

	/**
	 * Helper method to convert a character set to string.
	 *
	 * @param chars
	 * @return String
	 */
	public static String getAsString(Set<Character> chars) {
		// Characters are appended in the set's iteration order, with no separator.
		StringBuffer allowedCharsBuffer = new StringBuffer();
		for (Character character : chars ) {
			allowedCharsBuffer.append(character);
		}
		return allowedCharsBuffer.toString();
	}

	/**
	 * Function to return a set of String as a comma separated String.
	 *
	 * @param strings
	 * @return String
	 */
	public static String getStringSetAsString(Set<String> strings) {
		StringBuffer buffer = new StringBuffer();
		for (String string : strings) {
			buffer.append(string);
			buffer.append(" , ");
		}
		if (buffer.length() > 0) {
			// Removes the trailing " , " left after the last entry, so {"a","b"} becomes "a , b"
			// (in set order) and an empty set stays "".
			buffer.setLength(buffer.length()-" , ".length());
		}
		return buffer.toString();
	}

	/**
	 * Function to convert a OIM User object to a UserInfo object.
	 *
	 * @see oracle.iam.passwordmgmt.vo.UserInfo
	 * @param user
	 * @return UserInfo
	 */
	public static UserInfo getUserInfo(User user){
		// A null User maps to a null UserInfo rather than throwing.
		if (user == null)
			return null;
		// The UserInfo key is the user's entity id, and the attribute map is handed over exactly
		// as the User returns it.
		UserInfo userInfo = new UserInfo(user.getEntityId());
		userInfo.setAttributes(user.getAttributes());
		return userInfo;
	}

	/**
	 * Function to convert a UserInfo object to a OIM User object.
	 *
	 * @see oracle.iam.passwordmgmt.vo.UserInfo
	 * @param userInfo
	 * @return User
	 */
	public static User getUser(UserInfo userInfo){
		// A null UserInfo maps to a null User.
		if (userInfo == null)
			return null;
		User user = new User(userInfo.getUserKey());
		Map<String, Object> userAttributes = userInfo.getAttributes();
		if (userAttributes != null) {
			// Each attribute is copied by name through UserInfo.getAttribute; a null attribute map
			// leaves the User holding only its key.
			Set<String> attrNames = userAttributes.keySet();
			for(String attrName: attrNames) {
				user.setAttribute(attrName, userInfo.getAttribute(attrName));
			}
		}
		return user;
	}

	/**
	 * Helper method to map PasswordPolicy objects to PasswordPolicyInfo value objects.
	 *
	 * @see oracle.iam.passwordmgmt.domain.PasswordPolicy
	 * @see oracle.iam.passwordmgmt.vo.PasswordPolicyInfo
	 * @param policies
	 * @return List<PasswordPolicyInfo>
	 */
	public static List<PasswordPolicyInfo> mapPasswordPolicyDAOtoVO(
			Vector<PasswordPolicy> policies) {
		// Map DAO to VO objects
		List<PasswordPolicyInfo> matchedPolicy = new ArrayList<PasswordPolicyInfo>();
		// Keeps the Vector's order, one value object per policy; a null Vector throws
		// NullPointerException.
		for (PasswordPolicy policy : policies) {
			matchedPolicy.add(mapPasswordPolicyDAOtoVO(policy));
		}
		return matchedPolicy;
	}

	/**
	 * Helper method to map a PasswordPolicy object to a PasswordPolicyInfo value object.
	 *
	 * @see oracle.iam.passwordmgmt.domain.PasswordPolicy
	 * @see oracle.iam.passwordmgmt.vo.PasswordPolicyInfo
	 * @param policy
	 * @return PasswordPolicyInfo
	 */
    public static PasswordPolicyInfo mapPasswordPolicyDAOtoVO(PasswordPolicy policy) {
        PasswordPolicyInfo passwordPolicyInfo;

        // Fields are copied one to one; a field added to PasswordPolicy must also be added here
        // and in mapPasswordPolicyVOtoDAO, or it is lost on the round trip.
        passwordPolicyInfo = new PasswordPolicyInfo();
        passwordPolicyInfo.setName(policy.getName());
        passwordPolicyInfo.setId(policy.getId());
        passwordPolicyInfo.setShortDesc(policy.getShortDesc());
        passwordPolicyInfo.setMaxLength(policy.getMaxLength());
        passwordPolicyInfo.setMinLength(policy.getMinLength());
        passwordPolicyInfo.setMinAlphabets(policy.getMinAlphabets());
        passwordPolicyInfo.setMinNumerals(policy.getMinNumerals());
        passwordPolicyInfo.setMinAlphaNumerals(policy.getMinAlphaNumerals());
        passwordPolicyInfo.setMinSpecialChars(policy.getMinSpecialChars());
        passwordPolicyInfo.setMaxSpecialChars(policy.getMaxSpecialChars());
        passwordPolicyInfo.setMinUpperCase(policy.getMinUpperCase());
        passwordPolicyInfo.setMinLowerCase(policy.getMinLowerCase());
        passwordPolicyInfo.setMinUniqueChars(policy.getMinUniqueChars());
        passwordPolicyInfo.setMaxRepeatedChars(policy.getMaxRepeatedChars());
        passwordPolicyInfo.setStartsWithAlphabet(policy.isStartsWithAlphabet());
        passwordPolicyInfo.setMinUnicodeChars(policy.getMinUnicodeChars());
        passwordPolicyInfo.setMaxUnicodeChars(policy.getMaxUnicodeChars());
        passwordPolicyInfo.setFirstNameDisallowed(policy.isFirstNameDisallowed());
        passwordPolicyInfo.setLastNameDisallowed(policy.isLastNameDisallowed());
        passwordPolicyInfo.setUserIdDisallowed(policy.isUserIdDisallowed());
        passwordPolicyInfo.setComplexPolicy(policy.isComplexPolicy());
        passwordPolicyInfo.setMinPasswordAgeInDays(policy.getMinPasswordAgeInDays() );
        passwordPolicyInfo.setPasswordExpiresAfterInDays(policy.getPasswordExpiresAfterInDays());
        passwordPolicyInfo.setPasswordWarningAfterInDays(policy.getPasswordWarningAfterInDays());
        passwordPolicyInfo.setNumPasswordsInHistory(policy.getNumPasswordsInHistory());
        passwordPolicyInfo.setDictionaryLocation(policy.getDictionaryLocation());
        passwordPolicyInfo.setPriority(policy.getPriority());
        // The stored delimiter is a String; only its first code point, cast to char, is kept. A
        // null or empty value leaves the value object's delimiter at its default.
        String delim  = policy.getDictionaryDelimiter();
        if(delim != null && delim.length() > 0)
        	passwordPolicyInfo.setDictionaryDelimiter((char) delim.codePointAt(0));
        passwordPolicyInfo.setRequiredChars(policy.getRequiredChars());
        // These casts require the policy to return LinkedHashSet instances; any other Set type
        // throws ClassCastException here.
        passwordPolicyInfo.setAllowedChars((LinkedHashSet<Character>) policy.getAllowedChars());
        passwordPolicyInfo.setDisallowedChars((LinkedHashSet<Character>) policy.getDisallowedChars());
        passwordPolicyInfo.setDisallowedSubstrings(policy.getDisallowedSubstrings());

        return passwordPolicyInfo;
    }

    /**
    * Helper method to map a PasswordPolicyInfo object to a PasswordPolicy object.
    *
    * @see oracle.iam.passwordmgmt.domain.PasswordPolicy
    * @see oracle.iam.passwordmgmt.vo.PasswordPolicyInfo
    * @param passwordPolicyInfo
    * @return PasswordPolicy
    */
   public static PasswordPolicy mapPasswordPolicyVOtoDAO(PasswordPolicyInfo passwordPolicyInfo ){
	   // Passing null makes the two-argument form create and fill a new PasswordPolicy.
	   return mapPasswordPolicyVOtoDAO(passwordPolicyInfo, null);
   }

    public static PasswordPolicy mapPasswordPolicyVOtoDAO(PasswordPolicyInfo passwordPolicyInfo, PasswordPolicy policy) {
    	// An existing policy passed in is updated in place and returned, so every field set below
    	// overwrites what it held.
    	if (policy == null) {
	        policy = new PasswordPolicy();
    	}
        policy.setId(passwordPolicyInfo.getId());
        policy.setName(passwordPolicyInfo.getName());
        policy.setShortDesc(passwordPolicyInfo.getShortDesc());
        policy.setMinLength(passwordPolicyInfo.getMinLength());
        policy.setPasswordExpiresAfterInDays(passwordPolicyInfo.getPasswordExpiresAfterInDays());
        policy.setPasswordWarningAfterInDays(passwordPolicyInfo.getPasswordWarningAfterInDays());
        policy.setNumPasswordsInHistory(passwordPolicyInfo.getNumPasswordsInHistory());
        policy.setPriority(passwordPolicyInfo.getPriority());
        policy.setMinPasswordAgeInDays(passwordPolicyInfo.getMinPasswordAgeInDays());
        policy.setComplexPolicy(passwordPolicyInfo.getComplexPolicy());
        policy.setMaxLength(passwordPolicyInfo.getMaxLength());
        policy.setMinAlphabets(passwordPolicyInfo.getMinAlphabets());
        policy.setMinNumerals(passwordPolicyInfo.getMinNumerals());
        policy.setMinAlphaNumerals(passwordPolicyInfo.getMinAlphaNumerals());
        policy.setMinSpecialChars(passwordPolicyInfo.getMinSpecialChars());
        policy.setMaxSpecialChars(passwordPolicyInfo.getMaxSpecialChars());
        policy.setMinUpperCase(passwordPolicyInfo.getMinUpperCase());
        policy.setMinLowerCase(passwordPolicyInfo.getMinLowerCase());
        policy.setMinUniqueChars(passwordPolicyInfo.getMinUniqueChars());
        policy.setMaxRepeatedChars(passwordPolicyInfo.getMaxRepeatedChars());
        policy.setStartsWithAlphabet(passwordPolicyInfo.getStartsWithAlphabet());
        policy.setMinUnicodeChars(passwordPolicyInfo.getMinUnicodeChars());
        policy.setMaxUnicodeChars(passwordPolicyInfo.getMaxUnicodeChars());
        policy.setFirstNameDisallowed(passwordPolicyInfo.isFirstNameDisallowed());
        policy.setLastNameDisallowed(passwordPolicyInfo.isLastNameDisallowed());
        policy.setUserIdDisallowed(passwordPolicyInfo.isUserIdDisallowed());

        // Character sets are stored as plain concatenated strings and substrings as one
        // comma-joined string. These collections must not be null, or the helpers' loops throw
        // NullPointerException.
        String reqChars = getCharsRep(passwordPolicyInfo.getRequiredChars());
        policy.setRequiredCharsAsString(reqChars);
        String disallowedChars = getCharsRep(passwordPolicyInfo.getDisallowedChars());
        policy.setDisallowedCharsAsString(disallowedChars);
        String allowedChars = getCharsRep(passwordPolicyInfo.getAllowedChars());
        policy.setAllowedCharsAsString(allowedChars);
        String disallowedSubStrings = getStringsRep(passwordPolicyInfo.getDisallowedSubstrings());
        policy.setDisallowedSubstringsAsString(disallowedSubStrings);
        policy.setDictionaryLocation(passwordPolicyInfo.getDictionaryLocation());
        // The delimiter char becomes a one-character string, the inverse of the first-code-point
        // read in mapPasswordPolicyDAOtoVO.
        policy.setDictionaryDelimiterAsString(Character.toString(passwordPolicyInfo.getDictionaryDelimiter()));
        return policy;
    }

    /**
     * Function to validate a password policy to ensure that it contains valid data.
     *
     * @see oracle.iam.passwordmgmt.domain.PasswordPolicy
     * @param policy
     * @throws InconsistentPasswordRulesException
     */
    public static void validatePolicy(PasswordPolicy policy, boolean isCreateOp) throws InconsistentPasswordRulesException {
    	policy.getId();
    	String name = policy.getName();
    	Integer minLength = policy.getMinLength();
    	Integer maxLength = policy.getMaxLength();
    	Integer minAlpha = policy.getMinAlphabets();
    	Integer minNumber = policy.getMinNumerals();
    	Integer minAlphanum = policy.getMinAlphaNumerals();
    	Integer minSpecialchar = policy.getMinSpecialChars();
    	Integer maxSpecialchar = policy.getMaxSpecialChars();
    	Integer maxRepeated = policy.getMaxRepeatedChars();
    	Integer minUnique = policy.getMinUniqueChars();
    	Integer minUppercase = policy.getMinUpperCase();
    	Integer minLowercase = policy.getMinLowerCase();
    	Integer expiresAfter = policy.getPasswordExpiresAfterInDays();
    	Integer warnAfter = policy.getPasswordWarningAfterInDays();
    	String reqdChars = policy.getRequiredCharsAsString();
    	String invalidChars = policy.getDisallowedCharsAsString();
    	String validChars = policy.getAllowedCharsAsString();
    	Integer enforceHistory = policy.getNumPasswordsInHistory();
    	Integer minAge = policy.getMinPasswordAgeInDays();
    	Integer minUnicode = policy.getMinUnicodeChars();
    	Integer maxUnicode = policy.getMaxUnicodeChars();

    	// errorMsg and errors grow together: each failed rule appends its localized text to
    	// errorMsg and adds an OIMError carrying the same code and parameters to errors.
    	StringBuilder errorMsg = new StringBuilder();
    	String message = "";

    	List<OIMError> errors = new ArrayList<OIMError>();
    	// The name checks run only on create. The name must be non-empty and must not already
    	// resolve to a policy key through PasswordPolicyDAO.
    	if(isCreateOp) {
	    	if (name == null || name.length() == 0) {
	    		message = LRB.DEFAULT.getString("IAM-3053003");
	    		errorMsg.append(message);
	    		addOIMError(errors,message,"IAM-3053003",null);
	    	}
	    	if (PasswordPolicyDAO.getPolicyKey(name) != null) {
	    		message = LRB.DEFAULT.getString("IAM-3053004", name);
	    		errorMsg.append("\n").append(message);
	    		addOIMError(errors, message, "IAM-3053004",new Serializable[] {name});
	    	}
    	}
    	// When an allowed-character string is given, each positive minimum for uppercase,
    	// lowercase, digits or letters needs at least one matching character in it; otherwise no
    	// password built from the allowed set could meet that minimum.
    	if (validChars != null && validChars.length() > 0) {
        	boolean isValid = false;
        	if (minUppercase != null && minUppercase > 0) {
        		for (char ch : validChars.toCharArray()){
        			if (Character.isUpperCase(ch)) {
        				isValid = true;
        				break;
        			}
        		}
        		if (!isValid) {
	        		message  = LRB.DEFAULT.getString("IAM-3053005");
	        		errorMsg.append("\n").append(message);
	        		addOIMError(errors,message,"IAM-3053005",null);
        		}
        	}
        	// isValid is reset before each character class so that a match found for one class
        	// cannot satisfy the next.
        	isValid = false;
        	if (minLowercase != null && minLowercase > 0) {
        		for (char ch : validChars.toCharArray()){
        			if (Character.isLowerCase(ch)) {
        				isValid = true;
        				break;
        			}
        		}
        		if (!isValid) {
	        		message  = LRB.DEFAULT.getString("IAM-3053006");
	        		errorMsg.append("\n").append(message);
	        		addOIMError(errors,message,"IAM-3053006",null);
        		}
        	}
        	isValid = false;
        	if (minNumber != null && minNumber > 0) {
        		for (char ch : validChars.toCharArray()){
        			if (Character.isDigit(ch)) {
        				isValid = true;
        				break;
        			}
        		}
        		if (!isValid) {
	        		message  = LRB.DEFAULT.getString("IAM-3053007");
	        		errorMsg.append("\n").append(message);
	        		addOIMError(errors,message,"IAM-3053007",null);
        		}
        	}
        	isValid = false;
        	if (minAlpha != null && minAlpha > 0) {
        		for (char ch : validChars.toCharArray()){
        			if (Character.isLetter(ch)) {
        				isValid = true;
        				break;
        			}
        		}
        		if (!isValid) {
	        		message  = LRB.DEFAULT.getString("IAM-3053008");
	        		errorMsg.append("\n").append(message);
	        		addOIMError(errors,message,"IAM-3053008",null);
        		}
        	}
        }
    	// The minimum age must be strictly below the expiry period; for example minAge 30 with
    	// expiresAfter 30 fails.
    	if (minAge != null && expiresAfter != null && minAge >= expiresAfter) {
    		message = LRB.DEFAULT.getString("IAM-3053009", minAge, expiresAfter);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors, message, "IAM-3053009" , new Serializable[] {minAge, expiresAfter});
    	}
    	// The Unicode minimum must be strictly below its maximum, so min 2 with max 2 fails. The
    	// next two checks keep the minimum within minLength and the maximum within maxLength.
    	if (minUnicode != null && maxUnicode != null && minUnicode >= maxUnicode) {
    		message  = LRB.DEFAULT.getString("IAM-3053010", minUnicode, maxUnicode);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053010",new Serializable[] {minUnicode,maxUnicode});
    	}
    	if (minUnicode != null && minLength != null  && minUnicode > minLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053011", minUnicode, minLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053011",new Serializable[] {minUnicode,minLength});
    	}
    	if (maxUnicode != null && maxLength != null  && maxUnicode > maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053012", maxUnicode, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053012",new Serializable[] {maxUnicode,maxLength});
    	}
    	// More than 24 remembered passwords is rejected; 24 itself passes.
    	if (enforceHistory != null && enforceHistory > 24) {
    		message  = LRB.DEFAULT.getString("IAM-3053013");
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053013",null);
    	}
    	// minLength must be strictly less than maxLength, so 8 and 8 fails. Each per-class minimum
    	// below must also be strictly under maxLength, while the maximums need only not exceed it.
    	if (minLength != null && maxLength != null && minLength >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053014", minLength, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053014",new Serializable[] {minLength,maxLength});
    	}
    	if (minAlpha != null && maxLength != null && minAlpha >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053015", minAlpha, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053015",new Serializable[] {minAlpha,maxLength});
    	}
    	if (minNumber != null && maxLength != null && minNumber >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053016", minNumber, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053016",new Serializable[] {minNumber, maxLength});
    	}
    	if (minAlphanum != null && maxLength != null && minAlphanum >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053017", minAlphanum, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053017",new Serializable[] {minAlphanum, maxLength});
    	}
    	if (minSpecialchar != null && maxLength != null && minSpecialchar >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053018", minSpecialchar, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053018",new Serializable[] {minSpecialchar, maxLength});
    	}
    	// The special-character minimum must be strictly below its own maximum as well as below
    	// maxLength.
    	if (minSpecialchar != null && maxSpecialchar != null && minSpecialchar >= maxSpecialchar) {
    		message  = LRB.DEFAULT.getString("IAM-3053019", minSpecialchar, maxSpecialchar);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053019",new Serializable[] {minSpecialchar, maxSpecialchar});
    	}
    	if (maxSpecialchar != null && maxLength != null && maxSpecialchar > maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053020", maxSpecialchar, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053020",new Serializable[] {maxSpecialchar, maxLength});
    	}
    	// maxRepeated equal to maxLength passes; only a larger value fails.
    	if (maxRepeated != null && maxLength != null && maxRepeated > maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053021", maxRepeated, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053021",new Serializable[] {maxRepeated, maxLength});
    	}
    	if (minUnique != null && maxLength != null && minUnique >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053022", minUnique, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053022",new Serializable[] {minUnique, maxLength});
    	}
    	if (minUppercase != null && maxLength != null && minUppercase >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053023", minUppercase, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053023",new Serializable[] {minUppercase, maxLength});
    	}
    	if (minLowercase != null && maxLength != null && minLowercase >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053024", minLowercase, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053024",new Serializable[] {minLowercase, maxLength});
    	}
    	// Uppercase and lowercase minimums together must fit strictly under maxLength; for example
    	// 4 + 4 with maxLength 8 fails.
    	if (minUppercase != null && minLowercase != null && maxLength != null && (minUppercase + minLowercase) >= maxLength) {
    		message  = LRB.DEFAULT.getString("IAM-3053025", minLowercase + minUppercase, maxLength);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053025",new Serializable[] {minLowercase + minUppercase, maxLength});
    	}
    	// The two case minimums must add up exactly to minAlpha: 2 upper and 1 lower pass with
    	// minAlpha 3 and fail with minAlpha 4.
    	if (minUppercase != null && minLowercase != null && minAlpha != null && (minUppercase + minLowercase) != minAlpha) {
    		message  = LRB.DEFAULT.getString("IAM-3053026", minLowercase + minUppercase, minAlpha);
    		errorMsg.append("\n").append(message);
    		addOIMError(errors,message,"IAM-3053026",new Serializable[] {minLowercase + minUppercase, minAlpha});
    	}
    	// A warning period requires an expiry period and must be strictly shorter than it; a
    	// warning with no expiry is reported as its own error.
    	if (warnAfter != null) {
    		if (expiresAfter != null) {
    			if (warnAfter >= expiresAfter) {
    				message  = LRB.DEFAULT.getString("IAM-3053027", warnAfter, expiresAfter);
    				errorMsg.append("\n").append(message);
    				addOIMError(errors,message,"IAM-3053027",new Serializable[] {warnAfter, expiresAfter});
    			}
    		} else {
				message  = LRB.DEFAULT.getString("IAM-3053028");
				errorMsg.append("\n").append(message);
				addOIMError(errors,message,"IAM-3053028",null);
    		}
    	}

		// The three character strings become sets, so the subset and overlap tests below ignore
		// repeats and order.
		Set<Character> requiredCharSet = new HashSet<Character>();
    	if (reqdChars != null) {
			for (char ch : reqdChars.toCharArray())
				requiredCharSet.add(ch);
    	}
		Set<Character> validCharSet = new HashSet<Character>();
    	if (validChars != null) {
			for (char ch : validChars.toCharArray())
				validCharSet.add(ch);
    	}
		Set<Character> invalidCharSet = new HashSet<Character>();
    	if (invalidChars != null) {
			for (char ch : invalidChars.toCharArray())
				invalidCharSet.add(ch);
    	}

    	// Every required character must appear among the allowed characters, and neither the
    	// required nor the allowed characters may share any character with the disallowed ones.
    	if (reqdChars != null && validChars != null && !validCharSet.containsAll(requiredCharSet)) {
			message  = LRB.DEFAULT.getString("IAM-3053029");
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053029",null);
    	}
    	if (reqdChars != null && invalidChars != null && !Collections.disjoint(requiredCharSet, invalidCharSet)) {
			message  = LRB.DEFAULT.getString("IAM-3053030");
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053030",null);
    	}
    	if (validChars != null && invalidChars != null && !Collections.disjoint(validCharSet, invalidCharSet)) {
			message  = LRB.DEFAULT.getString("IAM-3053031");
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053031",null);
    	}
    	// Letter and digit minimums must add up exactly to minAlphanum; for example 3 and 2 need
    	// minAlphanum 5.
    	if (minAlpha != null && minNumber != null && minAlphanum != null && (minAlpha + minNumber) != minAlphanum) {
			message  = LRB.DEFAULT.getString("IAM-3053036", minAlpha + minNumber, minAlphanum);
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053036",new Serializable[] {minAlpha + minNumber, minAlphanum});
    	}
    	if (minAlpha != null && minNumber != null && maxLength != null && (minAlpha + minNumber) >= maxLength) {
			message  = LRB.DEFAULT.getString("IAM-3053037", minAlpha + minNumber, maxLength);
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053037",new Serializable[] {minAlpha + minNumber, maxLength});
    	}
    	// The running totals, with the special minimum added and then the Unicode minimum, must
    	// also stay strictly below maxLength. A check is skipped when any of its terms is null.
    	if (minAlpha != null && minNumber != null && minSpecialchar != null && maxLength != null && (minAlpha + minNumber +minSpecialchar) >= maxLength) {
			message  = LRB.DEFAULT.getString("IAM-3053075", minAlpha + minNumber +minSpecialchar, maxLength);
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053075",new Serializable[] {minAlpha + minNumber +minSpecialchar, maxLength});
    	}
    	if (minAlpha != null && minNumber != null && minSpecialchar != null && minUnicode != null && maxLength != null && (minAlpha + minNumber +minSpecialchar+minUnicode) >= maxLength) {
			message  = LRB.DEFAULT.getString("IAM-3053076", minAlpha + minNumber +minSpecialchar+ minUnicode, maxLength);
			errorMsg.append("\n").append(message);
			addOIMError(errors,message,"IAM-3053076",new Serializable[] {minAlpha + minNumber +minSpecialchar + minUnicode, maxLength});
    	}
    	// Nothing is thrown when every rule passed; otherwise one exception carries the joined
    	// message and the full OIMError list.
    	if (errorMsg.length() > 0 ) {
    		InconsistentPasswordRulesException ex =  new InconsistentPasswordRulesException(
    			errorMsg.toString());
    		ex.setErrors(errors);
    		throw ex;
    	}
    }

    /**
     * Function to convert Set<String> as a comma seperated String.
     *
     * @param disallowedSubstrings
     * @return String
     */
    private static String getStringsRep(Set<String> disallowedSubstrings) {
    	// Each substring is followed by a comma, including the last.
    	StringBuffer reqSubstrings = new StringBuffer();
    	for(String s : disallowedSubstrings) {
    		reqSubstrings .append(s).append(",");
    	}
    	//remove last comma
    	if (reqSubstrings.lastIndexOf(",") != -1) {
    		// Truncating at the last comma removes only the trailing separator, so {"ab","cd"}
    		// gives "ab,cd" and an empty set gives "".
    		reqSubstrings.setLength(reqSubstrings.lastIndexOf(","));
    	}
    	return reqSubstrings.toString();
	}

    /***
     * Utility function to convert Set<Character> to a String
     *
     * @param requiredChars
     * @return String (characters concatenated without separators)
     */
	private static String getCharsRep(Set<Character> requiredChars) {
		// Characters are concatenated in set iteration order with no separator, matching the
		// AsString setters used in mapPasswordPolicyVOtoDAO.
		StringBuffer reqChars = new StringBuffer();
		for (Character ch : requiredChars)
			reqChars.append(ch);
		return reqChars.toString();
	}

	/**
     * This Function checks whether a user is authorized to perform an
     * operation (oper) on a resource (entityId).
     * In OIM terminology, this translates to OIM's Administrator (X) having
     * permission to execute some operation (oper) on realm/users (resource).
     *
	 * @param user
	 * @param entityId
	 * @param oper
	 * @return boolean
	 */
	public static final boolean checkOperationAccess(String user,
			PolicyConstants.Resources entityId, PolicyConstants.Actions oper) {
		 // The authorization service is looked up from Platform on every call.
		 AuthorizationService authorizationEngine = Platform.getService(
	                AuthorizationService.class);
		 try {
		 	 // The result is the decision's isAllowed flag; an AccessDeniedException from the
		 	 // check becomes false rather than propagating.
		 	 return authorizationEngine.hasAccess(user, entityId, oper).isAllowed();
		 } catch (AccessDeniedException e) {
			 return false;
		 }

	}

    /**
     * This function checks whether an operation (oper) on password policy is authorized
     * for an OIM user (context manager of the caller).
     * NOTE: Currently, a RuntimeException is thrown when the caller is not authorized to perform this operation.
     *
     * @param oper (Allowed values are enums in PolicyConstants.Actions)
     */
	public static final void checkOperationAccessForPwdMgmt(PolicyConstants.Actions oper){
		// The caller is identified by the KEY entry of the context's user preferences, converted
		// with toString; a null preference value makes that call throw NullPointerException.
		if(!checkOperationAccess(ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()).toString(),
				PolicyConstants.Resources.PASSWORD_POLICY, oper)) {
			// A denial surfaces as an unchecked SuperRuntimeException with code IAM-3053038 naming
			// the OIM user and the action, so callers get no boolean to test.
			throw new SuperRuntimeException("IAM-3053038",
					LRB.DEFAULT.getString("IAM-3053038",ContextManager.getOIMUser(),oper),
					new Object[] {ContextManager.getOIMUser(),oper});
		}
	}

	/**
	 * data may be null for messages without parameters. The same list is appended to and returned,
	 * so calls can be chained.
	 */
	public static List<OIMError> addOIMError(List<OIMError> errors,String msg, String code,Serializable[] data){
		OIMError err = new OIMError(msg);
		err.setErrorData(data);
		err.setErrorCode(code);
		errors.add(err);
		return errors;
	}
}

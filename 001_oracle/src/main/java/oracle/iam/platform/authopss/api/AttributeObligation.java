package oracle.iam.platform.authopss.api;

import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.Obligation;

/**
 * Describes attributes that are either scoped in or out
 *
 */
public interface AttributeObligation extends Obligation {
	
	/***
	 * Returns the list of authorized attributes that may be seen or operated on.
	 * @param requestedAttributes
	 * @param optionalAttributes
	 * @return the allowed attributes
	 */
	public List<String> getAllowedAttributes( List<String> requestedAttributes, List<String> optionalAttributes ) throws AccessDeniedException;

	/**
	 * Same as the two-list form, plus a sudo flag that the caller must choose explicitly.
	 */
	public List<String> getAllowedAttributes( List<String> requestedAttributes, List<String> optionalAttributes, boolean sudo) throws AccessDeniedException;

}

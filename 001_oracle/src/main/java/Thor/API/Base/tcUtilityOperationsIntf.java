package Thor.API.Base;

import Thor.API.Exceptions.tcAPIException;

/**
 * What every API operations interface offers besides its own operations: its name, the locale
 * its messages are given in, and close() to release it when the caller is done.
 */
public interface tcUtilityOperationsIntf {

	public abstract String getName() throws tcAPIException;

	public abstract void close();

	/**
	 * Country, language and variant together select the locale for messages, and each one is set
	 * separately.
	 */
	public abstract void setCountry(String country);

	public abstract void setLanguage(String language);

	public abstract void setVariant(String variant);
}

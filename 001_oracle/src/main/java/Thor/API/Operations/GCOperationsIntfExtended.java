/*
 * Declares the remote-side contract for connector definition, lookup and form validation
 * operations. Every method takes a String context as its final parameter after its ordinary
 * arguments. The collection parameters and results use raw types, so callers cast the elements
 * themselves. The close and three locale setters declare no checked exception; all other methods
 * declare tcAPIException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.GenericAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract interface GCOperationsIntfExtended {
	public abstract GenericAdapter lookupx(String name, String context) throws tcAPIException, tcAPIException;

	public abstract ArrayList getColumnNamesx(String name, String context) throws tcAPIException, tcAPIException;

	public abstract boolean connectorLookupx(String name, String context) throws tcAPIException, tcAPIException;

	/**
	 * Takes and returns a raw HashMap whose key and value types the interface leaves open; callers
	 * must agree on them with the implementation.
	 */
	public abstract HashMap formValidationResultsx(HashMap values, String context) throws tcAPIException, tcAPIException;

	public abstract void setParentVersionx(HashMap values, String context) throws tcAPIException, tcAPIException;

	/**
	 * The long return value is the only primitive numeric result in the interface.
	 */
	public abstract long saveConnectorDefinitionx(GenericAdapter adapter, String context) throws tcAPIException, tcAPIException;

	public abstract tcResultSet findConnectorDefinitionsx(Map criteria, String context) throws tcAPIException, tcAPIException;

	public abstract String checkResourceObjectx(String resourceObjectName, String context) throws tcAPIException, tcAPIException;

	public abstract String getDefaultDateFormatx(String context) throws tcAPIException, tcAPIException;

	public abstract HashMap getUserFieldUpdtedTasksx(String context) throws tcAPIException, tcAPIException;

	public abstract boolean isValidFieldPropertyx(String fieldName, String property, String context) throws tcAPIException, tcAPIException;

	public abstract List getFieldValuesx(String fieldName, String context) throws tcAPIException, tcAPIException;

	public abstract boolean isGTCAutoImportx(String context) throws tcAPIException, tcAPIException;

	/**
	 * Unlike the close and locale setters that follow, this method declares tcAPIException.
	 */
	public abstract String getNamex(String context) throws tcAPIException;

	public abstract void closex(String context);

	public abstract void setCountryx(String country, String context);

	public abstract void setLanguagex(String languageCode, String context);

	public abstract void setVariantx(String variant, String context);
}

package Thor.API;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The rows an API operation answers with. A result set has a current row (the first one until
 * goToRow moves it); the value getters read the named column of that row. Column names are the
 * names the operation documents, for example "Objects.Key" or "Groups.Group Name".
 */
public interface tcResultSet extends Serializable {

	/**
	 * The number of rows held here. A paged operation holds only the asked page.
	 */
	int getRowCount() throws tcAPIException;

	/**
	 * The number of rows that matched, including those outside the held page.
	 */
	int getTotalRowCount() throws tcAPIException;

	/**
	 * Makes the row at the given index (from 0) the current row.
	 */
	void goToRow(int row) throws tcAPIException;

	/**
	 * Names in column order. The getters may match more loosely; tcResultSetImpl also ignores
	 * case.
	 */
	String[] getColumnNames();

	/**
	 * The value of the column in the current row as text; an empty value gives "".
	 */
	String getStringValue(String columnName) throws tcAPIException, tcColumnNotFoundException;

	/**
	 * In tcResultSetImpl an empty value gives 0, and text that is not a whole number throws
	 * tcAPIException.
	 */
	long getLongValue(String columnName) throws tcAPIException, tcColumnNotFoundException;

	/**
	 * Same as getLongValue, but a value outside the int range is an error rather than truncated.
	 */
	int getIntValue(String columnName) throws tcAPIException, tcColumnNotFoundException;

	/**
	 * In tcResultSetImpl an empty value gives false.
	 */
	boolean getBooleanValue(String columnName) throws tcAPIException, tcColumnNotFoundException;

	/**
	 * The value of the column in the current row as a time; an empty value gives null.
	 */
	Timestamp getTimestamp(String columnName) throws tcAPIException, tcColumnNotFoundException;

	/**
	 * Orders the rows by the values of the column and makes the first row current.
	 */
	void sort(String columnName, boolean ascending) throws tcColumnNotFoundException;
}

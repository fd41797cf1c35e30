package Thor.API;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

import com.selmedor.xl.dataaccess.tcDataBase;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A result set over rows held in memory: each row is an array of values in the order of the
 * column names. Column names are matched exactly first, then regardless of case (the database
 * may hand out upper-case labels).
 */
public class tcResultSetImpl implements tcResultSet {

	private final String[] columnNames;
	private final List<Object[]> rows;
	private final int totalRowCount;
	/**
	 * Starts at 0. With no rows, every getter throws NO_CURRENT_ROW.
	 */
	private int currentRow;

	public tcResultSetImpl(String[] columnNames, List<Object[]> rows) {
		// All rows are held, so the total equals the held count.
		this(columnNames, rows, rows.size());
	}

	/**
	 * @param totalRowCount the number of rows that matched, when the rows are only one page of them
	 */
	public tcResultSetImpl(String[] columnNames, List<Object[]> rows, int totalRowCount) {
		// The array and list are copied, so later changes to the caller's own do not reach this
		// set. The row arrays inside are shared.
		this.columnNames = columnNames.clone();
		this.rows = new ArrayList<Object[]>(rows);
		this.totalRowCount = totalRowCount;
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getTotalRowCount() {
		return totalRowCount;
	}

	public void goToRow(int row) throws tcAPIException {
		// Valid rows are 0 to size-1. For an empty set every index is out of range.
		if (row < 0 || row >= rows.size()) {
			throw new tcAPIException(tcDataBase.describe("DOBJ.ROW_OUT_OF_RANGE", row, rows.size()));
		}
		currentRow = row;
	}

	public String[] getColumnNames() {
		return columnNames.clone();
	}

	public String getStringValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
		Object value = getValue(columnName);
		return value == null ? "" : value.toString();
	}

	public long getLongValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
		Object value = getValue(columnName);
		// Truncates fractions: 2.9 gives 2.
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		// Null or blank gives 0. Text is trimmed, so " 42 " gives 42, but "4.2" fails.
		String text = value == null ? "" : value.toString().trim();
		if (text.length() == 0) {
			return 0L;
		}
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			throw new tcAPIException(tcDataBase.describe("DOBJ.INVALID_NUMBER", text, columnName), e);
		}
	}

	public int getIntValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
		long value = getLongValue(columnName);
		// Range checked rather than cast: 3000000000 would otherwise wrap to -1294967296.
		if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
			throw new tcAPIException(tcDataBase.describe("DOBJ.INVALID_NUMBER", value, columnName));
		}
		return (int) value;
	}

	/**
	 * True for a true Boolean, a non-zero number and the texts "1" and "true" (any case).
	 */
	public boolean getBooleanValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
		Object value = getValue(columnName);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof Number) {
			// Compared as a double, so 0.5 counts as true.
			return ((Number) value).doubleValue() != 0;
		}
		String text = value == null ? "" : value.toString().trim();
		// Everything else, including "yes", "0" and null, is false.
		return text.equals("1") || text.equalsIgnoreCase("true");
	}

	public Timestamp getTimestamp(String columnName) throws tcAPIException, tcColumnNotFoundException {
		Object value = getValue(columnName);
		if (value instanceof Timestamp) {
			return (Timestamp) value;
		}
		if (value instanceof Date) {
			// Covers java.sql.Date and other Date subclasses, keeping the milliseconds.
			return new Timestamp(((Date) value).getTime());
		}
		String text = value == null ? "" : value.toString().trim();
		if (text.length() == 0) {
			return null;
		}
		try {
			// Text must be in JDBC timestamp form with a time part. A date alone fails.
			return Timestamp.valueOf(text);
		} catch (IllegalArgumentException e) {
			throw new tcAPIException(tcDataBase.describe("DOBJ.INVALID_DATE", text, columnName), e);
		}
	}

	/**
	 * Empty values count as greater than all others. Values of one comparable type compare by that type,
	 * numbers by their value, anything else by its text.
	 */
	public void sort(String columnName, boolean ascending) throws tcColumnNotFoundException {
		final int column = indexOf(columnName);
		Comparator<Object[]> byValue = new Comparator<Object[]>() {
			public int compare(Object[] a, Object[] b) {
				return compareValues(a[column], b[column]);
			}
		};
		// List.sort is stable, so rows with equal values keep their order. reversed() also flips
		// the null rule, so empty values come first when descending.
		rows.sort(ascending ? byValue : byValue.reversed());
		// Reset even when there are no rows.
		currentRow = 0;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compareValues(Object a, Object b) {
		if (a == null || b == null) {
			// Null counts as greater, so empty values sort last when ascending.
			return a == null ? (b == null ? 0 : 1) : -1;
		}
		if (a instanceof Number && b instanceof Number) {
			// Numbers of different types compare by value: Integer 2 equals Long 2. Going through
			// double, longs above 2^53 may tie.
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		}
		// Only values of the same class use compareTo. A String against a Date falls through to
		// text comparison.
		if (a instanceof Comparable && a.getClass() == b.getClass()) {
			return ((Comparable) a).compareTo(b);
		}
		return a.toString().compareTo(b.toString());
	}

	private Object getValue(String columnName) throws tcAPIException, tcColumnNotFoundException {
		int column = indexOf(columnName);
		// Only reachable with no rows: goToRow keeps currentRow in range, and sort sets it to 0.
		if (currentRow >= rows.size()) {
			throw new tcAPIException(tcDataBase.describe("DOBJ.NO_CURRENT_ROW", columnName));
		}
		return rows.get(currentRow)[column];
	}

	/**
	 * An exact match wins over a case-insensitive one. With columns "Key" and "KEY", asking for
	 * "KEY" picks the second.
	 */
	private int indexOf(String columnName) throws tcColumnNotFoundException {
		for (int i = 0; i < columnNames.length; i++) {
			if (columnNames[i].equals(columnName)) {
				return i;
			}
		}
		for (int i = 0; i < columnNames.length; i++) {
			if (columnNames[i].equalsIgnoreCase(columnName)) {
				return i;
			}
		}
		throw new tcColumnNotFoundException(columnName);
	}
}

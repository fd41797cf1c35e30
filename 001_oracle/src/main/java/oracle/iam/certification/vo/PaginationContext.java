package oracle.iam.certification.vo;

import java.io.Serializable;

/**
 * This class stores the context for pagination APIs.
 * It basically stores the range of rows to be fetched and the ranges to be skipped. This class
 * also stores the attribute on which sort has to be done and the ascending or descending order to
 * be used.
 */
public class PaginationContext  implements Serializable
{

	/**
	 * Changing this value breaks deserialization of instances serialized with the old value.
	 */
	private static final long serialVersionUID = -1414639626444775559L;

	/**
	 * Sets the default page size to be used.
	 */
	public static final int DEFAULT_PAGE_SIZE = 500;
	
	/**
	 * Value to be used when no sorting is required.
	 */
	public static final String NO_SORT = null;
	
	/**
	 * Value indicating that sorting is not required.
	 */
	public static final int SORT_ORDER_NONE = - 1;
	
	/**
	 * Value indicating that the sorting order should be ascending.
	 */
	public static final int SORT_ORDER_ASCENDING = 0;
	
	/**
	 * Value indicating that the sorting order should be descending.
	 */
	public static final int SORT_ORDER_DESCENDING = 1;
	
	/**
	 * The number of rows to be fetched.
	 */
	private int rowsToFetch;
	
	/**
	 * The number of rows to be skipped before fetching the rows.
	 */
	private int rowsToSkip;
	
	/**
	 * The column/attribute on which the records should be sorted.
	 */
	private String sortAttribute;
	
	/**
	 * Tells if the sorting order should be ascending or descending(the values of this field will
	 * be SORT_ORDER_ASCENDING or SORT_ORDER_DESCENDING and only if the sortAttribute is not NO_SORT. 
	 */
	private int sortOrder;
	
	/**
	 * The filter criteria to be applied.
     */
	private Filter filter;
	
	/**
	 * Instantiates the PaginationContext with the passed in sort attribute and order and the rows to fetch and skip.
	 * @param rowsToSkip
	 * @param rowsToFetch
	 * @param sortAttribute
	 * @param sortOrder
	 */
	public PaginationContext( int rowsToSkip, int rowsToFetch, String sortAttribute, int sortOrder )
	{
		this.rowsToFetch = rowsToFetch;
		this.rowsToSkip = rowsToSkip;
		this.sortAttribute = sortAttribute;
		this.sortOrder = sortOrder;
	}

	/**
	 * Defaults to the first 500 rows, unsorted. sortOrder is left at 0, which is
	 * SORT_ORDER_ASCENDING, not SORT_ORDER_NONE.
	 */
	public PaginationContext()
	{
		this.rowsToFetch = PaginationContext.DEFAULT_PAGE_SIZE;
		this.rowsToSkip = 0;
		this.sortAttribute = PaginationContext.NO_SORT;
	}
	
	/**
	 * @return the rowsToFetch
	 */
	public int getRowsToFetch()
	{
		return rowsToFetch;
	}

	/**
	 * Sets the maximum number of rows to fetch.
	 * @param rowsToFetch the rowsToFetch to set
	 */
	public void setRowsToFetch( int rowsToFetch )
	{
		this.rowsToFetch = rowsToFetch;
	}

	/**
	 * @return the rowsToSkip
	 */
	public int getRowsToSkip()
	{
		return rowsToSkip;
	}

	/**
	 * Sets the number of rows to be skipped. The rows get fetched from the one which is just after the last skipped row.
	 * @param rowsToSkip the rowsToSkip to set
	 */
	public void setRowsToSkip( int rowsToSkip )
	{
		this.rowsToSkip = rowsToSkip;
	}

	/**
	 * @return the sortAttribute
	 */
	public String getSortAttribute()
	{
		return sortAttribute;
	}

	/**
	 * @param sortAttribute the sortAttribute to set
	 */
	public void setSortAttribute( String sortAttribute )
	{
		this.sortAttribute = sortAttribute;
	}

	/**
	 * @return the sortOrder
	 */
	public int getSortOrder()
	{
		return sortOrder;
	}

	/**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder( int sortOrder )
	{
		this.sortOrder = sortOrder;
	}

	public Filter getFilter() 
	{
		return filter;
	}

	@SuppressWarnings("rawtypes")
	public void setFilter(Filter filter) 
	{
		this.filter = filter;
	}	
}

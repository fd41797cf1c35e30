package oracle.iam.catalog.vo;

import java.util.List;
import java.util.Map;

/**
 * Outcome of a catalog search: the page of items found, the count per category and the total
 * count, with the status, message and exception of Result.
 */
public class CatalogSearchResult extends Result
{
	private List<Catalog> catalogs;
	private Map<String, Integer> categoryCount;
	/**
	 * CatalogServiceImpl.search sets this from the tally of all matches, so it can exceed the size
	 * of catalogs, which holds one page.
	 */
	private int totalResulCount;

	public List<Catalog> getCatalogs()
	{
		return catalogs;
	}

	public void setCatalogs(List<Catalog> catalogs)
	{
		this.catalogs = catalogs;
	}

	public Map<String, Integer> getCategoryCount()
	{
		return categoryCount;
	}

	public void setCategoryCount(Map<String, Integer> categoryCount)
	{
		this.categoryCount = categoryCount;
	}

	public int getTotalResulCount()
	{
		return totalResulCount;
	}

	public void setTotalResulCount(int totalResulCount)
	{
		this.totalResulCount = totalResulCount;
	}
}

package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * The value of one metadata column of a catalog item, with the definition of that column.
 */
public class MetaData implements Serializable
{
	/**
	 * Null until set; the value below has no meaning without it, as the definition says how to
	 * read it.
	 */
	private MetaDataDefinition metaDataDefinition;
	/**
	 * Held as text for every column type, e.g. a number column's value is still stored as a string
	 * here.
	 */
	private String value;

	public MetaDataDefinition getMetaDataDefinition()
	{
		return metaDataDefinition;
	}

	public void setMetaDataDefinition(MetaDataDefinition metaDataDefinition)
	{
		this.metaDataDefinition = metaDataDefinition;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}

/*
 * Names four modes, each with a display label; Recalculate_Tags maps to Recalculate Tags, with a
 * space.
 */
package oracle.iam.catalog.vo;

public enum Mode
{
	Full("Full"),
	Incremental("Incremental"),
	Metadata("Metadata"),
	Recalculate_Tags("Recalculate Tags");

	String value;

	private Mode(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return this.value;

	}

}

/*
 * Holds catalog SQL statements as string properties, each with a getter and setter that follow
 * JavaBeans naming, so a bean reader can fill them by property name. The class only stores the
 * text: it runs nothing, checks nothing and has no default statements, so any property not set
 * stays null.
 */
package oracle.iam.catalog.repository;

/**
 * The catalog search statements, read as the "Search" bean of the catalog's bean definitions in
 * the metadata store. Each statement carries {INPUTn} markers that the repository replaces before
 * it runs the statement. isCatalogOpen holds the statement that tells whether the catalog is open
 * to the logged in user.
 */
public class Query
{
    /**
     * Fields start null; each getter returns whatever its setter last stored.
     */
    private String isCatalogOpen;
    private String openCatalog;
    private String openCatalogCategory;
    private String openCatalogRightPanel;
    private String closedCatalog;
    private String closedCatalogCategory;
    private String closedCatalogRightPanel;
    private String findOpenCatalog;
    private String findClosedCatalog;
    /**
     * The getter and setter keep this spelling, and under JavaBeans naming the property name comes
     * from them, so renaming either changes the name the bean definitions must use.
     */
    private String cataloGetDetailsInBulk;

    public String getIsCatalogOpen()
    {
        return isCatalogOpen;
    }

    public void setIsCatalogOpen(String isCatalogOpen)
    {
        // Stored as given; nothing checks that the text holds the {INPUTn} markers the repository
        // replaces.
        this.isCatalogOpen = isCatalogOpen;
    }

    public String getOpenCatalog()
    {
        return openCatalog;
    }

    public void setOpenCatalog(String openCatalog)
    {
        this.openCatalog = openCatalog;
    }

    public String getOpenCatalogCategory()
    {
        return openCatalogCategory;
    }

    public void setOpenCatalogCategory(String openCatalogCategory)
    {
        this.openCatalogCategory = openCatalogCategory;
    }

    public String getOpenCatalogRightPanel()
    {
        return openCatalogRightPanel;
    }

    public void setOpenCatalogRightPanel(String openCatalogRightPanel)
    {
        this.openCatalogRightPanel = openCatalogRightPanel;
    }

    public String getClosedCatalog()
    {
        return closedCatalog;
    }

    public void setClosedCatalog(String closedCatalog)
    {
        this.closedCatalog = closedCatalog;
    }

    public String getClosedCatalogCategory()
    {
        return closedCatalogCategory;
    }

    public void setClosedCatalogCategory(String closedCatalogCategory)
    {
        this.closedCatalogCategory = closedCatalogCategory;
    }

    public String getClosedCatalogRightPanel()
    {
        return closedCatalogRightPanel;
    }

    public void setClosedCatalogRightPanel(String closedCatalogRightPanel)
    {
        this.closedCatalogRightPanel = closedCatalogRightPanel;
    }

    public String getFindOpenCatalog()
    {
        return findOpenCatalog;
    }

    public void setFindOpenCatalog(String findOpenCatalog)
    {
        this.findOpenCatalog = findOpenCatalog;
    }

    public String getFindClosedCatalog()
    {
        return findClosedCatalog;
    }

    public void setFindClosedCatalog(String findClosedCatalog)
    {
        this.findClosedCatalog = findClosedCatalog;
    }

    public String getCataloGetDetailsInBulk()
    {
        return cataloGetDetailsInBulk;
    }

    public void setCataloGetDetailsInBulk(String cataloGetDetailsInBulk)
    {
        // Stored unchanged, like every setter here; the caller sets each property before the
        // statement is used.
        this.cataloGetDetailsInBulk = cataloGetDetailsInBulk;
    }
}

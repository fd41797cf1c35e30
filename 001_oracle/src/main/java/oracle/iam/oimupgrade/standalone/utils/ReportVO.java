package oracle.iam.oimupgrade.standalone.utils;

/**
 * One feature line of the upgrade summary report: the feature, its upgrade state ("Y"/"N"), the
 * name of its report (or a note when it has none) with a description, and whether a report was
 * generated ("Y"/"N").
 */
public class ReportVO {

    private String featureName;
    private String featureState;
    private String reportName;
    private String reportDescription;
    /**
     * Holds "Y" or "N" as plain text. No setter checks its value, and every field stays null until
     * set.
     */
    private String isReportGenerated;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureState() {
        return featureState;
    }

    public void setFeatureState(String featureState) {
        this.featureState = featureState;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public String getIsReportGenerated() {
        return isReportGenerated;
    }

    public void setIsReportGenerated(String isReportGenerated) {
        this.isReportGenerated = isReportGenerated;
    }
}

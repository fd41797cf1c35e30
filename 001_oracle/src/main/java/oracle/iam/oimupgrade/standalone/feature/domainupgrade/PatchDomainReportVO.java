/*
 * Holds the results of the domain-patch step: the EAR deployment details plus "N"/other flags for
 * the JNDI provider upgrade and for failures in the JRF, OPSS and classpath steps. Every field is
 * static, so the constructor and the setters, including the instance ones, write class-wide values
 * that every instance and every caller of the static getters share.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.util.ArrayList;
import java.util.List;

public class PatchDomainReportVO {
    
    /**
     * Starts as an empty list; the constructor and setEarDeploymentDetailLst store the given list
     * itself, so later changes to the caller's list show here.
     */
    static List<EARDeploymentDetailVO> earDeploymentDetailLst = new ArrayList<EARDeploymentDetailVO>();
    static String JNDI_PROVIDER_UPGRADE = "N"; //default value No
    static String JRF_EXCEPTION = "N"; //default value No
    static String OPSS_EXCEPTION = "N"; //default value No
    static String PATCHCLASSPATH_EXCEPTION = "N"; //default value No
    
    /**
     * Because the fields are static, constructing a second report overwrites all five values seen
     * through any earlier instance.
     */
    public PatchDomainReportVO(List<EARDeploymentDetailVO> earDeploymentDetailLst, String JNDI_PROVIDER_UPGRADE, String JRF_EXCEPTION, String OPSS_EXCEPTION, String PATCHCLASSPATH_EXCEPTION) {
        this.earDeploymentDetailLst = earDeploymentDetailLst;
        this.JNDI_PROVIDER_UPGRADE = JNDI_PROVIDER_UPGRADE;
        this.JRF_EXCEPTION = JRF_EXCEPTION;
        this.OPSS_EXCEPTION = OPSS_EXCEPTION;
        this.PATCHCLASSPATH_EXCEPTION = PATCHCLASSPATH_EXCEPTION;
    }
    
    public PatchDomainReportVO() {

    }
    
    /**
     * Unlike the other setters this is an instance method, yet it still changes the shared static
     * value.
     */
    public void setJNDI_PROVIDER_UPGRADE(String JNDI_PROVIDER_UPGRADE) {
        this.JNDI_PROVIDER_UPGRADE = JNDI_PROVIDER_UPGRADE;
    }

    public String getJNDI_PROVIDER_UPGRADE() {
        return JNDI_PROVIDER_UPGRADE;
    }

    public static void setJRF_EXCEPTION(String JRF_EXCEPTION) {
        PatchDomainReportVO.JRF_EXCEPTION = JRF_EXCEPTION;
    }

    public static String getJRF_EXCEPTION() {
        return JRF_EXCEPTION;
    }

    public static void setOPSS_EXCEPTION(String OPSS_EXCEPTION) {
        PatchDomainReportVO.OPSS_EXCEPTION = OPSS_EXCEPTION;
    }

    public static String getOPSS_EXCEPTION() {
        return OPSS_EXCEPTION;
    }

    public static void setPATCHCLASSPATH_EXCEPTION(String PATCHCLASSPATH_EXCEPTION) {
        PatchDomainReportVO.PATCHCLASSPATH_EXCEPTION = PATCHCLASSPATH_EXCEPTION;
    }

    public static String getPATCHCLASSPATH_EXCEPTION() {
        return PATCHCLASSPATH_EXCEPTION;
    }

    public static void setEarDeploymentDetailLst(List<EARDeploymentDetailVO> earDeploymentDetailLst) {
        PatchDomainReportVO.earDeploymentDetailLst = earDeploymentDetailLst;
    }

    public static List<EARDeploymentDetailVO> getEarDeploymentDetailLst() {
        return earDeploymentDetailLst;
    }

}

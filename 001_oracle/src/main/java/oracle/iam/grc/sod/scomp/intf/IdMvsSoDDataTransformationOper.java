package oracle.iam.grc.sod.scomp.intf;

import java.util.Locale;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.vo.SILContext;
import oracle.iam.grc.sod.vo.ServiceComponent;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * This interface enables transformation of data during input and output of instances of
 * <code>SoDAnalysisInput</code> and <code>SoDAnalysisResult</code>.
 *
 */
public interface IdMvsSoDDataTransformationOper {
    /**
     * This method initializes the Service Component using System and Operational Context
     * stored information.
     *
     * @param idMvsSoDDataTransformation The Service Component that needs to be initialized
     * @param xmlUtil The Utility for performing basic XML Parsing.
     * @param locale The Locale to be used.
     */
    public void initialize(ServiceComponent idMvsSoDDataTransformation,
                           SILConfigXMLRegistry xmlUtil, Locale locale)
            throws SILServiceComponentException;

    /**
     * This will transform a <code>SoDAnalysisResult</code> object back to <code>OIM Metadata</code>
     * and write the output in the format one could write back to OIM.
     *
     * @param analysisOutput The <code>SoDAnalysisResult</code> object to transform.
     *
     * @return The XML that can  be written back to OIM.
     */
    public String transformOutput(SoDAnalysisResult analysisOutput);

    /**
     * This will transform the given <code>OIM Metadata</code> into objects of <code>SoDAnalysisInput</code>
     * type.
     *
     * @param oimData The OIM data as a <code>Map</code>.
     * @param sodSystemID The ID of the SoD system.
     *
     * @return An array of <code>SoDAnalysisInput</code> object.
     */
    public SoDAnalysisInput[] transformInput(Map oimData, long sodSystemID)
            throws SILServiceComponentException;


    /**
     * This will transform the given <code>oim.sil.vo.SoDAnalysisInput</code> into an instance of the
     * same class. This kind of functionality is needed in cases where the AnalysisInput itself is
     * required to be prepared after some data mappings.
     *
     * @param inputData This is the <code>oim.sil.vo.SoDAnalysisInput</code> used as an initial starting point
     *
     * @param sourceSystemContext Source System Context
     *
     * @param targetSystemContext Target System Context
     *
     * @param callBackOp The Callback Operation wrapper that is used internally for dynamic lookups, if needed.
     *
     * @param sifParams The SIL context
     *
     * @return The transformed <code>SoDAnalysisInput</code> object.
     */
    public SoDAnalysisInput transformSoDAnalysisInput(SoDAnalysisInput inputData,
                                                      SystemContext sourceSystemContext,
                                                      SystemContext targetSystemContext,
                                                      CallBackIdMOper callBackOp,
                                                      SILContext sifParams)
            throws SILServiceComponentException;

    /**
     * This will transform the given <code>oim.sil.vo.SoDAnalysisResult</code> into an instance of the
     * same class. This kind of functionality is needed in cases where the AnalysisResult itself is
     * required to be prepared after some data mappings.
     *
     * @param inputData This is the <code>oim.sil.vo.SoDAnalysisResult</code> used as an initial starting point
     *
     * @param sourceSystemContext Source System Context
     *
     * @param targetSystemContext Target System Context
     *
     * @param callBackOp The Callback Operation wrapper that is used internally for dynamic lookups, if needed.
     *
     * @return The transformed <code>SoDAnalysisResult</code> object.
     */
    public SoDAnalysisResult transformSoDAnalysisResult(SoDAnalysisResult inputData,
                                                        SystemContext sourceSystemContext,
                                                        SystemContext targetSystemContext,
                                                        CallBackIdMOper callBackOp)
            throws SILServiceComponentException;


}

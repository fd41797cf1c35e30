package oracle.iam.grc.sod.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.iam.grc.sod.scomp.intf.CallBackIdMOper;
import oracle.iam.grc.sod.scomp.intf.IdMvsSoDDataTransformationOper;
import oracle.iam.grc.sod.scomp.intf.SoDAnalysisExecutionOper;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.Attribute;
import oracle.iam.grc.sod.vo.Duty;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.Policy;
import oracle.iam.grc.sod.vo.SILContext;
import oracle.iam.grc.sod.vo.ServiceComponent;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.vo.Violation;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * The SoD engine of the tests, registered as analysis and data transformation component: an
 * input's duties are its comma-separated "Entitlements"; it violates the policy when it holds all
 * the duties of the analysis component's ConflictingDuties param.
 */
public class SoDTestEngine implements SoDAnalysisExecutionOper, IdMvsSoDDataTransformationOper {

    private static final Map<String, SoDAnalysisInput[]> SUBMITTED = new ConcurrentHashMap<String, SoDAnalysisInput[]>();

    private final Set<String> conflicting = new HashSet<String>();

    public void initialize(SystemContext first, SystemContext second, CallBackIdMOper callback,
                           SILConfigXMLRegistry xmlUtil, Locale locale, SILContext context) {
        for (SystemContext system : new SystemContext[] { first, second }) {
            ServiceComponent analysis = system.getSystemType().getSoDAnalysisSComp();
            if (analysis != null) {
                for (Object param : analysis.getParams()) {
                    if ("ConflictingDuties".equals(((Map) param).get("name"))) {
                        for (String duty : ((String) ((Map) param).get("value")).split(",")) {
                            conflicting.add(duty);
                        }
                    }
                }
            }
        }
    }

    public void initialize(ServiceComponent transformation, SILConfigXMLRegistry xmlUtil, Locale locale) {
    }

    public SoDAnalysisInput[] transformInput(Map oimData, long sodSystemID) {
        List<Duty> duties = new ArrayList<Duty>();
        for (String entitlement : String.valueOf(oimData.get("Entitlements")).split(",")) {
            Attribute attribute = new Attribute();
            attribute.setName("Entitlement");
            attribute.setValue(entitlement);
            Duty duty = new Duty();
            duty.setAttributes(new Attribute[] { attribute });
            duties.add(duty);
        }
        SoDAnalysisInput input = new SoDAnalysisInput();
        input.setOperationId(String.valueOf(oimData.get("RequestID")));
        input.setDutyList(duties.toArray(new Duty[0]));
        input.setAttributeMap(new HashMap());
        return new SoDAnalysisInput[] { input };
    }

    public SoDAnalysisResult[] startPreventiveSynConflictSimulation(SoDAnalysisInput[] analysisInput) {
        SoDAnalysisResult[] results = new SoDAnalysisResult[analysisInput.length];
        for (int i = 0; i < analysisInput.length; i++) {
            Set<String> held = new HashSet<String>();
            for (Duty duty : analysisInput[i].getDutyList()) {
                held.add(duty.getAttributes()[0].getValue());
            }
            results[i] = new SoDAnalysisResult();
            results[i].setOperationId(analysisInput[i].getOperationId());
            results[i].setComplete(true);
            results[i].setConflict(held.containsAll(conflicting));
            if (results[i].isConflict()) {
                Policy policy = new Policy();
                policy.setName(String.join("/", conflicting));
                Violation violation = new Violation();
                violation.setPolicy(policy);
                results[i].setViolationList(new Violation[] { violation });
            }
        }
        return results;
    }

    public AsynchAnalysisReference[] startPreventiveAsynchConflictSimulation(SoDAnalysisInput[] analysisInput) {
        AsynchAnalysisReference reference = new AsynchAnalysisReference();
        reference.setReferenceId(UUID.randomUUID().toString());
        SUBMITTED.put(reference.getReferenceId(), analysisInput);
        return new AsynchAnalysisReference[] { reference };
    }

    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] analysisReceipt) {
        List<SoDAnalysisResult> results = new ArrayList<SoDAnalysisResult>();
        for (AsynchAnalysisReference reference : analysisReceipt) {
            for (SoDAnalysisResult result : startPreventiveSynConflictSimulation(SUBMITTED.remove(reference.getReferenceId()))) {
                result.setReferenceId(reference.getReferenceId());
                results.add(result);
            }
        }
        return results.toArray(new SoDAnalysisResult[0]);
    }

    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult() {
        return new SoDAnalysisResult[0];
    }

    public String[] getPreventAsynchConflictSimResultRaw() {
        return new String[0];
    }

    public String[] getPreventAsynchConflictSimResultRaw(AsynchAnalysisReference[] analysisReceipt) {
        return new String[0];
    }

    public LookupResultSet lookup(Map queryParams, SystemContext sysContextIn, String callingSCompId) {
        return null;
    }

    public String transformOutput(SoDAnalysisResult analysisOutput) {
        return String.valueOf(analysisOutput.isConflict());
    }

    public SoDAnalysisInput transformSoDAnalysisInput(SoDAnalysisInput inputData, SystemContext sourceSystemContext,
                                                      SystemContext targetSystemContext, CallBackIdMOper callBackOp,
                                                      SILContext sifParams) {
        return inputData;
    }

    public SoDAnalysisResult transformSoDAnalysisResult(SoDAnalysisResult inputData, SystemContext sourceSystemContext,
                                                        SystemContext targetSystemContext, CallBackIdMOper callBackOp) {
        return inputData;
    }
}

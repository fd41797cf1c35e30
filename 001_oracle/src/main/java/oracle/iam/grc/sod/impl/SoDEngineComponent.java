/* Stand-in for the SoD engine's own service components (outside code no registry serves): the
 * analysis and data transformation components that the SIL registration names for the engine,
 * answering from the SoD engine stand-in (sod.engine.SoDEngine). */
package oracle.iam.grc.sod.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

import sod.engine.SoDEngine;

/**
 * The service components of the SoD engine (sod.engine.SoDEngine): analysis, given the policies of
 * the engine's system (each a set of duties that may not be held together), and data transformation,
 * whose input's duties are the comma-separated entitlements of the IdM data's "Entitlements"
 * attribute.
 */
public class SoDEngineComponent implements SoDAnalysisExecutionOper, IdMvsSoDDataTransformationOper {

    /**
     * Parameter key that holds the policy text.
     */
    private static final String POLICIES = "Policies";

    /**
     * Maps each policy name to its duties, in first-seen order; the system initialize fills it,
     * and it is passed to every SoDEngine that the analysis methods create.
     */
    private final Map<String, List<String>> policies = new LinkedHashMap<String, List<String>>();
    /** The attribute of the IdM data that lists the entitlements (the registration's sourceIdMAttrName). */
    private static final String ENTITLEMENTS = "Entitlements";

    /**
     * The policies are the "Policies" parameter of the SoD engine's system: "name:duty,duty",
     * separated by ";".
     */
    public void initialize(SystemContext first, SystemContext second, CallBackIdMOper callback,
                           SILConfigXMLRegistry xmlUtil, Locale locale, SILContext context) {
        // Only a system of the SoD engine's type that has parameters adds policies; a name given
        // twice keeps its first position but takes the later duties, because put replaces the
        // value.
        for (SystemContext system : new SystemContext[] { first, second }) {
            Object given = system.getSystemType().isSoDEngineType() && system.getParams() != null ?
                           system.getParams().get(POLICIES) : null;
            for (String policy : given == null ? new String[0] : given.toString().split(";")) {
                // colon > 0 skips entries with no colon or an empty name, such as a blank entry
                // after a trailing ";".
                int colon = policy.indexOf(':');
                if (colon > 0) {
                    // For "P1: A , B;P2:C" this puts P1 -> [A, B] and P2 -> [C]; the split pattern
                    // drops spaces around commas and trim drops them at the ends.
                    policies.put(policy.substring(0, colon).trim(), Arrays.asList(policy.substring(colon + 1).trim().split("\\s*,\\s*")));
                }
            }
        }
    }

    /**
     * Keeps no state, and transformInput needs nothing set here.
     */
    public void initialize(ServiceComponent transformation, SILConfigXMLRegistry xmlUtil, Locale locale) {
    }

    public SoDAnalysisInput[] transformInput(Map oimData, long sodSystemID) {
        List<Duty> duties = new ArrayList<Duty>();
        Object held = oimData.get(ENTITLEMENTS);
        // "A, B" gives the duties A and B; no Entitlements value gives none, while an empty value
        // gives one duty with an empty entitlement, since splitting "" yields one empty string.
        for (String entitlement : held == null ? new String[0] : String.valueOf(held).split(",")) {
            Attribute attribute = new Attribute();
            attribute.setName("Entitlement");
            attribute.setValue(entitlement.trim());
            Duty duty = new Duty();
            duty.setAttributes(new Attribute[] { attribute });
            duties.add(duty);
        }
        SoDAnalysisInput input = new SoDAnalysisInput();
        // With no RequestID the operation id becomes the text "null", as String.valueOf renders a
        // missing value.
        input.setOperationId(String.valueOf(oimData.get("RequestID")));
        input.setDutyList(duties.toArray(new Duty[0]));
        input.setAttributeMap(new HashMap());
        return new SoDAnalysisInput[] { input };
    }

    /**
     * A new engine analyses each input at once over the shared policies; results keep the input
     * order and carry the input's operation id.
     */
    public SoDAnalysisResult[] startPreventiveSynConflictSimulation(SoDAnalysisInput[] analysisInput) {
        SoDAnalysisResult[] results = new SoDAnalysisResult[analysisInput.length];
        for (int i = 0; i < analysisInput.length; i++) {
            results[i] = result(analysisInput[i].getOperationId(), new SoDEngine(policies).analyze(duties(analysisInput[i])));
        }
        return results;
    }

    /** Each input is submitted; its reference names the input's operation after the engine's reference. */
    public AsynchAnalysisReference[] startPreventiveAsynchConflictSimulation(SoDAnalysisInput[] analysisInput) {
        AsynchAnalysisReference[] references = new AsynchAnalysisReference[analysisInput.length];
        for (int i = 0; i < analysisInput.length; i++) {
            references[i] = new AsynchAnalysisReference();
            // For an engine reference r1 and operation 42 the reference is "r1 42"; the result
            // lookup splits at the first space, so this relies on the engine reference holding
            // none.
            references[i].setReferenceId(new SoDEngine(policies).submit(duties(analysisInput[i])) + " "
                                         + analysisInput[i].getOperationId());
        }
        return references;
    }

    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] analysisReceipt) {
        List<SoDAnalysisResult> results = new ArrayList<SoDAnalysisResult>();
        for (AsynchAnalysisReference reference : analysisReceipt) {
            // The limit of 2 keeps any spaces in the operation id; a reference with no space gives
            // a null operation id.
            String[] parts = reference.getReferenceId().split(" ", 2);
            List<String> violated = SoDEngine.fetch(parts[0]);
            // References whose fetch gives null are left out, so the array may be shorter than the
            // receipt and not line up with it by index; the full reference id set below ties each
            // result back.
            if (violated != null) {
                SoDAnalysisResult result = result(parts.length > 1 ? parts[1] : null, violated);
                result.setReferenceId(reference.getReferenceId());
                results.add(result);
            }
        }
        return results.toArray(new SoDAnalysisResult[0]);
    }

    private static List<String> duties(SoDAnalysisInput input) {
        List<String> duties = new ArrayList<String>();
        // Takes only the first attribute's value of each duty, matching the one-attribute duties
        // that transformInput builds.
        for (Duty duty : input.getDutyList()) {
            duties.add(duty.getAttributes()[0].getValue());
        }
        return duties;
    }

    /** A complete result, in conflict with a violation of each violated policy. */
    private static SoDAnalysisResult result(String operationId, List<String> violated) {
        SoDAnalysisResult result = new SoDAnalysisResult();
        result.setOperationId(operationId);
        result.setComplete(true);
        // The conflict flag is true exactly when at least one policy name came back.
        result.setConflict(!violated.isEmpty());
        List<Violation> violations = new ArrayList<Violation>();
        for (String name : violated) {
            Policy policy = new Policy();
            policy.setName(name);
            Violation violation = new Violation();
            violation.setPolicy(policy);
            violations.add(violation);
        }
        // With no violations the violation list is left unset rather than set to an empty array.
        if (!violations.isEmpty()) {
            result.setViolationList(violations.toArray(new Violation[0]));
        }
        return result;
    }

    /**
     * The forms without a receipt always return an empty array.
     */
    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult() {
        return new SoDAnalysisResult[0];
    }

    public String[] getPreventAsynchConflictSimResultRaw() {
        return new String[0];
    }

    /** The results of the submitted analyses, each as its output text. */
    public String[] getPreventAsynchConflictSimResultRaw(AsynchAnalysisReference[] analysisReceipt) {
        // Builds on the receipt-based lookup, so references left out there are missing here too,
        // and each text is "true" or "false".
        SoDAnalysisResult[] results = getPreventiveAsynchConflictSimulationResult(analysisReceipt);
        String[] raw = new String[results.length];
        for (int i = 0; i < results.length; i++) {
            raw[i] = transformOutput(results[i]);
        }
        return raw;
    }

    public LookupResultSet lookup(Map queryParams, SystemContext sysContextIn, String callingSCompId) {
        // Lookups are not served, and callers get null.
        return null;
    }

    public String transformOutput(SoDAnalysisResult analysisOutput) {
        // Only the conflict flag is rendered, as "true" or "false"; the text carries no violations
        // or ids.
        return String.valueOf(analysisOutput.isConflict());
    }

    public SoDAnalysisInput transformSoDAnalysisInput(SoDAnalysisInput inputData, SystemContext sourceSystemContext,
                                                      SystemContext targetSystemContext, CallBackIdMOper callBackOp,
                                                      SILContext sifParams) {
        // Both transforms hand back their input unchanged and ignore the system contexts and
        // callback.
        return inputData;
    }

    public SoDAnalysisResult transformSoDAnalysisResult(SoDAnalysisResult inputData, SystemContext sourceSystemContext,
                                                        SystemContext targetSystemContext, CallBackIdMOper callBackOp) {
        return inputData;
    }
}

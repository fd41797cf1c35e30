package oracle.iam.grc.sod.vo;

public class SoDAnalysisInput {
}

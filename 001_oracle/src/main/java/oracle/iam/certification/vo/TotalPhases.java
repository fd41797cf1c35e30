/*
 * Lists three phase settings: one phase, two phases, or final review.
 */
package oracle.iam.certification.vo;

public enum TotalPhases {
    ONE_PHASE,
    TWO_PHASE,
    FINAL_REVIEW;
}

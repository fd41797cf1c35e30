/*
 * Lets an implementation say whether another T matches it for snapshot purposes.
 */
package oracle.iam.certification.vo;

public interface Snapshot<T>
{
    public boolean isSnapshotEquivalent (T obj);
}

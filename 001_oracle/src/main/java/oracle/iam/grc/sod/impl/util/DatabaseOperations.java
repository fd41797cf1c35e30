package oracle.iam.grc.sod.impl.util;

public class DatabaseOperations {
}

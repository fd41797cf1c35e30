package oracle.iam.sod.impl.util;

public class sodUtil {
}

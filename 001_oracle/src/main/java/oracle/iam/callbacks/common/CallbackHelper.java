package oracle.iam.callbacks.common;
public class CallbackHelper {
}

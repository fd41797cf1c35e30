package oracle.iam.requestactions.plugins;

public class RequestProvHelperImpl {
}

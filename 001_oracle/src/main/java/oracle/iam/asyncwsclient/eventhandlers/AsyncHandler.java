package oracle.iam.asyncwsclient.eventhandlers;
public class AsyncHandler {
}

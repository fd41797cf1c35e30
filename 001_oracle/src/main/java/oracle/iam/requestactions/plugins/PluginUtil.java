package oracle.iam.requestactions.plugins;

public class PluginUtil {
}

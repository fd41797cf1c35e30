package oracle.iam.callbacks.vo;
public class LocaleSpecificString {
}

package oracle.iam.request.api;

public interface RequestTemplateService {
}

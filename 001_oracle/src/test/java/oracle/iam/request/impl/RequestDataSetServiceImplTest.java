/*
 * Drives the data-set service through a logged-in administrator client: it creates a uniquely
 * named data set, expects a second create of it to fail, then submits a self-registration request
 * only to obtain a request key. With that key it lists the data sets per entity type, updates the
 * stored set, reads the update back through the repository rather than the service, and finally
 * deletes it. The single `RequestDataSet` object is shared by the create, update and delete calls,
 * so those steps must run in this order.
 */
package oracle.iam.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.api.RequestDataSetService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

import org.junit.jupiter.api.Test;

/**
 * A remote administrator stores a data set, changes it (the change is read back from the metadata
 * store) and deletes it; a second data set of the same name is refused. The data set that the
 * self-registration model names (shipped) is found among the data sets of a self-registration
 * request.
 */
public class RequestDataSetServiceImplTest {

    @Test
    void dataSetsAreStoredFoundChangedAndDeleted() throws Exception {
        // The client comes back logged in; the `finally` block logs it out even when an assertion
        // fails midway.
        OIMClient client = TestServer.admin();
        try {
            RequestDataSetService dataSets = client.getService(RequestDataSetService.class);
            RequestRepository repository = RequestRepository.getInstance();
            // A base-36 `nanoTime` suffix gives each run a new name, so a set left behind by an
            // interrupted earlier run cannot trip the duplicate check below.
            String name = "TestDataSet" + Long.toString(System.nanoTime(), 36);
            RequestDataSet dataSet = new RequestDataSet();
            dataSet.setName(name);
            dataSet.setEntity("User");
            dataSet.getAttributeReference().add(reference("User Login"));
            dataSets.createRequestDataSet(dataSet);
            // The identical object is created again; now that a set of this name exists, a
            // `RequestServiceException` is expected.
            assertThrows(RequestServiceException.class, () -> dataSets.createRequestDataSet(dataSet));

            RequestService requests = client.getService(RequestService.class);
            RequestEntity entity = new RequestEntity();
            entity.setEntityType("User");
            entity.setOperation("SELFREGISTER");
            // The login is suffixed too, so each run registers a user who does not exist yet.
            entity.getEntityData().add(new RequestEntityAttribute("User Login", "DSREG" + Long.toString(System.nanoTime(), 36),
                                                                  RequestEntityAttribute.TYPE.String));
            entity.getEntityData().add(new RequestEntityAttribute("Last Name", "Dataset", RequestEntityAttribute.TYPE.String));
            RequestData data = new RequestData();
            data.setTargetEntities(new ArrayList<RequestEntity>(Collections.singletonList(entity)));
            // `submitRequest` returns a request id; `getBasicRequestData` turns it into the
            // request key, which the data-set calls take as a string.
            String requestKey = String.valueOf(requests.getBasicRequestData(requests.submitRequest(data)).getRequestKey());

            List<RequestDataSet> found = dataSets.getRequestDataSets(OIMType.User, requestKey);
            // Exactly one set is expected for User, and its name shows it is the self-registration
            // set, not the one created above.
            assertEquals(1, found.size());
            assertEquals("SelfRegisterUserDataSet", found.get(0).getName());
            assertEquals("User Login", found.get(0).getAttributeReference().get(0).getName());
            assertTrue(dataSets.getRequestDataSets(OIMType.Role, requestKey).isEmpty());

            dataSet.getAttributeReference().add(reference("Email"));
            dataSets.updateRequestDataSet(dataSet);
            // Two references are expected: "User Login" from creation plus "Email" added before
            // the update.
            assertEquals(2, repository.getRequestDataSetFromMDS(repository.getRequestDataSetMOReference(name), name, requestKey)
                .getAttributeReference().size());

            dataSets.deleteRequestDataSet(name, requestKey);
            // Once deleted, the repository has no metadata reference for the name and returns
            // null.
            assertNull(repository.getRequestDataSetMOReference(name));
        } finally {
            client.logout();
        }
    }

    /**
     * Name and attribute reference are both set to the same label, as a single-valued String.
     */
    private static AttributeReference reference(String name) {
        AttributeReference reference = new AttributeReference();
        reference.setName(name);
        reference.setAttrRef(name);
        reference.setType("String");
        reference.setMultiValued(Boolean.FALSE);
        return reference;
    }
}

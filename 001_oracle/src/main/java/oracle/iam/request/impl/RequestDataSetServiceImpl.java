package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.api.RequestDataSetInternalService;
import oracle.iam.request.api.RequestDataSetService;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntity;
import oracle.mds.core.MDSSession;

/**
 * Request data sets in the metadata store: documents of the request-data-set element, new ones kept
 * under the request feature's data-sets folder, in the folder of their entity type. A data set is cached by name once read (and under a prefix,
 * such as a template's name, when read for one); a change or removal flushes its cached copies.
 * The data sets of a request are those of its model for the types of its target entities.
 */
public class RequestDataSetServiceImpl implements RequestDataSetService, RequestDataSetInternalService {

    /** Where new data sets are stored: the writable metadata folder of the request feature. */
    private static final String LOCATION = "/metadata/iam-features-request/data-sets/";

    /**
     * Fetched on every call instead of kept in a field, so each operation uses whatever instance
     * getInstance returns at that moment.
     */
    private RequestRepository repository() {
        return RequestRepository.getInstance();
    }

    public void createRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException {
        // Checked before the path is built, so a null data set or a blank name fails with
        // IAM-2050301 instead of being written under a name like ".xml".
        check(requestDataSet);
        // With entity "Role" and name "MyDs" the path is
        // "/metadata/iam-features-request/data-sets/Role/MyDs.xml"; a data set with no entity goes
        // straight under LOCATION.
        String folder = requestDataSet.getEntity() == null ? "" : requestDataSet.getEntity() + "/";
        repository().addRequestDataSet(requestDataSet, LOCATION + folder + requestDataSet.getName() + ".xml", null);
    }

    /**
     * Removes the data set from the metadata store and its copies from the cache: the plain one
     * and the one cached under the given key as prefix.
     */
    public void deleteRequestDataSet(String dataSetName, String requestKey) throws RequestServiceException {
        // A null key is passed on as the empty string, so the repository never receives null for
        // it.
        repository().deleteRequestDataSet(dataSetName, requestKey == null ? "" : requestKey, null);
    }

    public void updateRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException {
        updateRequestDataSet(requestDataSet, null);
    }

    /**
     * Replaces the stored data set of the same name within the given session (flushed by its
     * owner), or on its own when the session is null.
     */
    public void updateRequestDataSet(RequestDataSet dataSet, MDSSession session) throws RequestServiceException {
        check(dataSet);
        repository().updateRequestDataSet(dataSet, session);
        // The cache is flushed only after the repository update returns, so a failed update throws
        // first and leaves the cached copy in place. Only the entry under the plain name is
        // flushed here.
        Cache.getInstance().flushEntry(dataSet.getName());
    }

    /**
     * The data sets of the request's model for the entity types of its target entities (and of
     * its beneficiaries' target entities), only of the given type when one is given.
     */
    public List<RequestDataSet> getRequestDataSets(OIMType requestType, String requestKey)
        throws RequestServiceException {
        Request request;
        try {
            // The key must parse as a decimal long. Null, "" or "abc" end in IAM-2050113, which is
            // logged with the key.
            request = repository().getRequest(Long.parseLong(requestKey));
        } catch (NumberFormatException e) {
            Serializable[] params = { requestKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050113", params);
            throw new RequestServiceException("IAM-2050113", LRB.DEFAULT.getString("IAM-2050113", params), params, e);
        }
        // A linked set, so each type is looked up once even when many entities share it. Types
        // keep the order first seen: the request's own entities come before the beneficiaries'
        // entities.
        Set<String> types = new LinkedHashSet<String>();
        if (request.getTargetEntities() != null) {
            for (RequestEntity entity : request.getTargetEntities()) {
                types.add(entity.getEntityType());
            }
        }
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                if (beneficiary.getTargetEntities() != null) {
                    for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                        types.add(entity.getEntityType());
                    }
                }
            }
        }
        List<RequestDataSet> dataSets = new ArrayList<RequestDataSet>();
        for (String type : types) {
            // Null types are skipped. The wanted type matches regardless of case, so "role"
            // selects "Role".
            if (type != null && (requestType == null || requestType.getValue().equalsIgnoreCase(type))) {
                RequestDataSet dataSet = repository().getRequestDataSet(request.getRequestModelName(), type);
                // A data set with no name counts as none found for that type and is left out of
                // the result.
                if (dataSet.getName() != null) {
                    dataSets.add(dataSet);
                }
            }
        }
        return dataSets;
    }

    /**
     * A data set needs a name.
     */
    private static void check(RequestDataSet dataSet) throws RequestServiceException {
        // A name of only blanks, such as "  ", is refused the same as an empty one.
        if (dataSet == null || dataSet.getName() == null || dataSet.getName().trim().length() == 0) {
            // The message parameter is the data set's entity, or null when the data set itself is
            // null.
            Serializable[] params = { dataSet == null ? null : dataSet.getEntity() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050301", params);
            throw new RequestServiceException("IAM-2050301", LRB.DEFAULT.getString("IAM-2050301", params), params);
        }
    }
}

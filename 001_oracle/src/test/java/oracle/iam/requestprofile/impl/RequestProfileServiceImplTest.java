/*
 * Tests the request profile service through an administrator remote client on a running server.
 * The first test builds a profile with a User entity and an Organization entity. The User holds a
 * masked password and an address with a child city. The test creates the profile, compares the
 * stored row read through the TopLink session against the clear value, checks two refused names,
 * searches by a lowercased wildcard prefix, modifies it, strips its last entity and deletes it.
 * Two smaller tests each create a profile with masked Date, Byte or ByteArray attributes, compare
 * what comes back, and delete it. The entity and attribute helpers fill in defaults: operation
 * MODIFY, an empty mutable attribute list, type String and no child.
 */
package oracle.iam.requestprofile.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.requestprofile.api.RequestProfileService;
import oracle.iam.requestprofile.exception.RequestProfileServiceException;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileConstants;
import oracle.iam.requestprofile.vo.RequestProfileEntity;
import oracle.iam.requestprofile.vo.RequestProfileEntityAttribute;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.junit.jupiter.api.Test;

/**
 * A remote client creates a request profile of two entities (one with a masked attribute and a
 * child attribute), finds it by name, changes it, removes an entity from it and deletes it. Masked
 * bytes come back in clear in the blob.
 */
public class RequestProfileServiceImplTest {

    @Test
    void profilesAreKeptSearchedAndChanged() throws Exception {
        // nanoTime keeps the name unique, which the prefix search below needs in order to find
        // exactly one profile.
        String name = "Profile " + System.nanoTime();
        OIMClient client = TestServer.admin();
        try {
            RequestProfileService service = client.getService(RequestProfileService.class);
            RequestProfileEntity user = entity("jdoe", "User");
            RequestProfileEntityAttribute password = attribute("Password", "Secret-1", true);
            RequestProfileEntityAttribute address = attribute("Address", "Main Street", false);
            // The helper leaves hasChild false, so it is set here before the child city is
            // attached.
            address.setHasChild(true);
            address.getChildAttributes().add(attribute("City", "Springfield", false));
            user.getAttributes().add(password);
            user.getAttributes().add(address);
            RequestProfile profile = new RequestProfile();
            profile.setProfileName(name);
            profile.setDescription("two entities");
            profile.getEntities().add(user);
            profile.getEntities().add(entity("Finance", "Organization"));

            // The returned profile keeps entity order and gives masked values back in clear, so
            // index 0 is the user and attribute 0 is the password.
            RequestProfile created = service.createRequestProfile(profile);
            Long key = created.getProfileKey();
            assertEquals(2, created.getEntities().size());
            RequestProfileEntity storedUser = created.getEntities().get(0);
            assertEquals("Secret-1", storedUser.getAttributes().get(0).getValue());
            assertEquals("Springfield", storedUser.getAttributes().get(1).getChildAttributes().get(0).getValue());
            // the masked value is kept encrypted
            RequestProfile kept = (RequestProfile) Platform.getToplinkSession().readObject(RequestProfile.class,
                    new ExpressionBuilder().get("profileKey").equal(key));
            // Reading through the TopLink session bypasses the service, so the value here is the
            // stored form, and the test checks only that it differs from the clear text.
            assertNotEquals("Secret-1", kept.getEntities().get(0).getAttributes().get(0).getValue());

            // a name is unique and plain
            profile.setDescription("again");
            // The same object is sent again with only its description changed, so its name
            // collides; here the code is checked at the start of the message rather than through
            // getErrorCode.
            RequestProfileServiceException taken = assertThrows(RequestProfileServiceException.class,
                    () -> service.createRequestProfile(profile));
            assertTrue(taken.getMessage().startsWith("IAM-2090005"), taken.getMessage());
            // A name holding a slash is refused with a different code.
            profile.setProfileName("a/b");
            assertEquals("IAM-2090004", assertThrows(RequestProfileServiceException.class,
                    () -> service.createRequestProfile(profile)).getErrorCode());

            Map<String, String> parameters = new HashMap<String, String>();
            // Worked example: "Profile 123456" becomes "profile 123456", loses its last two
            // characters and gains a star, giving "profile 1234*". A hit therefore shows that
            // matching ignores case and honours the wildcard.
            parameters.put(RequestProfileConstants.PROFILE_NAME, name.toLowerCase().substring(0, name.length() - 2) + "*");
            // Only PROFILE_NAME is asked for in the returned set, which is why the description
            // comes back null below although one was stored.
            List<RequestProfile> found = service.searchRequestProfiles(RequestProfileConstants.PROFILE_NAME,
                    Collections.singleton(RequestProfileConstants.PROFILE_NAME), parameters);
            assertEquals(1, found.size());
            assertEquals(key, found.get(0).getProfileKey());
            assertEquals(name, found.get(0).getProfileName());
            assertNull(found.get(0).getDescription());

            // Renames the profile, drops the Organization entity at index 1, and changes the
            // password through storedUser, which is the same object held in created's list.
            created.setProfileName(name + " b");
            created.getEntities().remove(1);
            storedUser.getAttributes().get(0).setValue("Secret-2");
            RequestProfile modified = service.modifyRequestProfile(created);
            // Reading back by the key as a string shows that the rename was saved.
            assertEquals(name + " b", service.getRequestProfile(key.toString()).getProfileName());
            assertEquals(1, modified.getEntities().size());
            assertEquals("Secret-2", modified.getEntities().get(0).getAttributes().get(0).getValue());
            // The child city hangs under the address, so the user still has exactly two top-level
            // attributes.
            assertEquals(2, modified.getEntities().get(0).getAttributes().size());

            // Removing the only remaining entity returns the profile with an empty entity list,
            // and that object is what gets deleted.
            RequestProfile emptied = service.deleteEntitiesFromRequestProfiles(modified.getEntities().get(0));
            assertTrue(emptied.getEntities().isEmpty());

            service.deleteRequestProfile(emptied);
            // After the delete, a lookup by the old key must throw.
            assertThrows(RequestProfileServiceException.class, () -> service.getRequestProfile(key.toString()));
        } finally {
            client.logout();
        }
    }

    @Test
    void aMaskedDateComesBackAsTheDate() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            RequestProfileService service = client.getService(RequestProfileService.class);
            // A fixed millisecond value makes the equality check below exact.
            Date end = new Date(1700000000000L);
            // The helper takes only String values, so the type and the Date value are set
            // afterwards.
            RequestProfileEntityAttribute endDate = attribute("End Date", null, true);
            endDate.setType("Date");
            endDate.setValue(end);
            RequestProfileEntity user = entity("jdoe", "User");
            user.getAttributes().add(endDate);
            RequestProfile profile = new RequestProfile();
            profile.setProfileName("Dated " + System.nanoTime());
            profile.getEntities().add(user);

            RequestProfile created = service.createRequestProfile(profile);
            // Date equality compares milliseconds, so this shows the masked date round-trips with
            // no loss.
            assertEquals(end, created.getEntities().get(0).getAttributes().get(0).getValue());
            service.deleteRequestProfile(created);
        } finally {
            client.logout();
        }
    }

    @Test
    void maskedBytesComeBackInTheBlob() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            RequestProfileService service = client.getService(RequestProfileService.class);
            RequestProfileEntityAttribute pin = attribute("Pin", null, true);
            // The Byte and ByteArray types are set after the helper for the same reason as the
            // date.
            pin.setType("Byte");
            pin.setValue(Byte.valueOf((byte) 7));
            RequestProfileEntityAttribute badge = attribute("Badge", null, true);
            badge.setType("ByteArray");
            badge.setValue(new byte[] { 1, 2, 3 });
            RequestProfileEntity user = entity("jdoe", "User");
            user.getAttributes().add(pin);
            user.getAttributes().add(badge);
            RequestProfile profile = new RequestProfile();
            profile.setProfileName("Bytes " + System.nanoTime());
            profile.getEntities().add(user);

            RequestProfile created = service.createRequestProfile(profile);
            // The values are compared through getEntityFieldValueBlob: the single byte as a
            // one-element array and the array as it was given.
            assertArrayEquals(new byte[] { 7 }, created.getEntities().get(0).getAttributes().get(0).getEntityFieldValueBlob());
            assertArrayEquals(new byte[] { 1, 2, 3 }, created.getEntities().get(0).getAttributes().get(1).getEntityFieldValueBlob());
            service.deleteRequestProfile(created);
        } finally {
            client.logout();
        }
    }

    /**
     * Uses the id as the entity name too, and gives a fresh ArrayList because the tests add
     * attributes to it.
     */
    private static RequestProfileEntity entity(String id, String type) {
        RequestProfileEntity entity = new RequestProfileEntity();
        entity.setEntityID(id);
        entity.setEntityName(id);
        entity.setEntityType(type);
        entity.setOperation("MODIFY");
        entity.setAttributes(new ArrayList<RequestProfileEntityAttribute>());
        return entity;
    }

    /**
     * Every attribute starts as an unmasked-or-masked String with no children, and callers change
     * its type, value or hasChild as they need.
     */
    private static RequestProfileEntityAttribute attribute(String name, String value, boolean masked) {
        RequestProfileEntityAttribute attribute = new RequestProfileEntityAttribute();
        attribute.setName(name);
        attribute.setType("String");
        attribute.setValue(value);
        attribute.setMasked(masked);
        attribute.setHasChild(false);
        return attribute;
    }
}

// Stand-in for the study-group operations of the app's backend (v1/groups/*): it keeps the
// groups/{id} documents (name, code, owner, members and their names), each user's groupId in
// users/{uid}, and the answers to groupInvitations/{id}, in the project's database on this machine.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.firestore.FieldValue;

final class Groups {
    /** A refused operation: the HTTP status, the error code and the message the app shows. */
    static final class Refusal extends Exception {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Groups() {
    }

    static Map<String, Object> create(String uid, String name, String displayName) throws Exception {
        return Documents.atomically(() -> {
            requireNoGroup(uid);
            String groupName = name == null ? "" : name.trim();
            if (groupName.length() < 2 || groupName.length() > 60) {
                throw new Refusal(400, "invalid_name", "Escribe un nombre de entre 2 y 60 caracteres.");
            }
            String code = newCode();
            while (!Documents.query("groups", Collections.singletonMap("code", code)).isEmpty()) {
                code = newCode();
            }
            String groupId = "g" + newCode() + newCode();
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", groupName);
            group.put("code", code);
            group.put("ownerUid", uid);
            group.put("memberIds", new ArrayList<>(Collections.singletonList(uid)));
            group.put("memberProfiles", Collections.singletonMap(uid, profile(displayName)));
            group.put("createdAt", FieldValue.serverTimestamp());
            group.put("updatedAt", FieldValue.serverTimestamp());
            Documents.commit(Arrays.asList(Documents.set("groups/" + groupId, group, false), member(uid, groupId)));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("groupId", groupId);
            result.put("code", code);
            return result;
        });
    }

    static Map<String, Object> join(String uid, String code, String displayName) throws Exception {
        return Documents.atomically(() -> {
            Map<String, Map<String, Object>> found = Documents.query("groups",
                    Collections.singletonMap("code", code == null ? "" : code.trim()));
            if (found.isEmpty()) {
                throw new Refusal(400, "invalid_code", "No existe un grupo con ese código.");
            }
            String groupId = found.keySet().iterator().next();
            addMember(uid, groupId, displayName);
            return Collections.singletonMap("groupId", groupId);
        });
    }

    static Map<String, Object> answerInvitation(String uid, String invitationId, boolean accept) throws Exception {
        return Documents.atomically(() -> {
            String path = "groupInvitations/" + invitationId;
            Map<String, Object> invitation = invitationId == null || invitationId.isEmpty() || invitationId.contains("/")
                    ? null : Documents.read(path);
            if (invitation == null || !uid.equals(invitation.get("targetUid")) || !"pending".equals(invitation.get("status"))) {
                throw new Refusal(404, "invitation_not_found", null);
            }
            String groupId = (String) invitation.get("groupId");
            if (accept) {
                addMember(uid, groupId, (String) invitation.get("targetName"));
            }
            Documents.commit(Collections.singletonList(Documents.update(path,
                    Map.of("status", accept ? "accepted" : "declined", "answeredAt", FieldValue.serverTimestamp()))));
            return accept ? Collections.singletonMap("groupId", groupId) : Collections.emptyMap();
        });
    }

    /** Only the group's owner removes members, and never themselves. */
    static Map<String, Object> removeMember(String uid, String memberUid) throws Exception {
        return Documents.atomically(() -> {
            String groupId = requireGroup(uid);
            Map<String, Object> group = Documents.read("groups/" + groupId);
            if (!uid.equals(group.get("ownerUid"))) {
                throw new Refusal(403, "not_owner", null);
            }
            if (uid.equals(memberUid)) {
                throw new Refusal(400, "owner_cannot_be_removed", "No puedes expulsarte del grupo; usa Salir del grupo.");
            }
            if (!members(group).contains(memberUid)) {
                throw new Refusal(404, "member_not_found", null);
            }
            removeFromGroup(groupId, group, memberUid);
            return Collections.emptyMap();
        });
    }

    /** The owner's place passes to the longest-standing member; the last one out deletes the group. */
    static Map<String, Object> leave(String uid) throws Exception {
        return Documents.atomically(() -> {
            String groupId = requireGroup(uid);
            removeFromGroup(groupId, Documents.read("groups/" + groupId), uid);
            return Collections.emptyMap();
        });
    }

    private static void removeFromGroup(String groupId, Map<String, Object> group, String memberUid) throws Exception {
        List<String> remaining = new ArrayList<>(members(group));
        remaining.remove(memberUid);
        List<Documents.Write> writes = new ArrayList<>();
        writes.add(Documents.update("users/" + memberUid, Map.of("groupId", FieldValue.delete(), "updatedAt", FieldValue.serverTimestamp())));
        if (remaining.isEmpty()) {
            writes.add(Documents.delete("groups/" + groupId));
            for (String collection : new String[] {"tasks", "sharedSchedules"}) {
                for (String id : Documents.query("groups/" + groupId + "/" + collection, Collections.emptyMap()).keySet()) {
                    writes.add(Documents.delete("groups/" + groupId + "/" + collection + "/" + id));
                }
            }
        } else {
            Map<String, Object> fields = new HashMap<>();
            fields.put("memberIds", remaining);
            fields.put("memberProfiles." + memberUid, FieldValue.delete());
            fields.put("updatedAt", FieldValue.serverTimestamp());
            if (memberUid.equals(group.get("ownerUid"))) {
                fields.put("ownerUid", remaining.get(0));
            }
            writes.add(Documents.update("groups/" + groupId, fields));
        }
        Documents.commit(writes);
    }

    private static void addMember(String uid, String groupId, String displayName) throws Exception {
        Map<String, Object> group = Documents.read("groups/" + groupId);
        if (group == null) {
            throw new Refusal(404, "group_not_found", null);
        }
        if (members(group).contains(uid)) {
            return;
        }
        requireNoGroup(uid);
        List<String> memberIds = new ArrayList<>(members(group));
        memberIds.add(uid);
        Map<String, Object> fields = new HashMap<>();
        fields.put("memberIds", memberIds);
        fields.put("memberProfiles." + uid, profile(displayName));
        fields.put("updatedAt", FieldValue.serverTimestamp());
        Documents.commit(Arrays.asList(Documents.update("groups/" + groupId, fields), member(uid, groupId)));
    }

    private static Documents.Write member(String uid, String groupId) {
        return Documents.set("users/" + uid, Map.of("groupId", groupId, "updatedAt", FieldValue.serverTimestamp()), true);
    }

    private static Map<String, Object> profile(String displayName) {
        String name = displayName == null ? "" : displayName.trim();
        return Collections.singletonMap("displayName", name);
    }

    @SuppressWarnings("unchecked")
    private static List<String> members(Map<String, Object> group) {
        Object ids = group.get("memberIds");
        return ids instanceof List ? (List<String>) ids : Collections.emptyList();
    }

    private static void requireNoGroup(String uid) throws Refusal {
        Map<String, Object> user = Documents.read("users/" + uid);
        if (user != null && user.get("groupId") != null) {
            throw new Refusal(409, "already_in_group", "Ya perteneces a un grupo. Sal de él para crear o unirte a otro.");
        }
    }

    private static String requireGroup(String uid) throws Refusal {
        Map<String, Object> user = Documents.read("users/" + uid);
        Object groupId = user == null ? null : user.get("groupId");
        if (!(groupId instanceof String) || Documents.read("groups/" + groupId) == null) {
            throw new Refusal(409, "no_group", "No perteneces a ningún grupo.");
        }
        return (String) groupId;
    }

    private static String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_CHARACTERS.charAt(RANDOM.nextInt(CODE_CHARACTERS.length())));
        }
        return code.toString();
    }
}

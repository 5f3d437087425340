/*
 * JSON object element whose equality and hash code come entirely from its name-to-element member
 * map, so two distinct instances with equal members compare equal and hash alike.
 */
package app.json;

public final class JsonObject extends JsonElement {
    /** The members of this object, keyed by name. */
    public final com.google.gson.internal.LinkedTreeMap<String, JsonElement> members = new com.google.gson.internal.LinkedTreeMap<>();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof JsonObject && ((JsonObject) obj).members.equals(members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}

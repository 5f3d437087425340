/*
 * Walks a JsonElement tree depth-first and emits tokens into the caller's Gson JsonWriter; the
 * method neither flushes nor closes that writer.
 */
package app.json;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes project JSON elements as JSON text: objects with their members in order, primitives by
 * their kind, and null as a JSON null.
 */
public final class JsonElementWriter {

    private JsonElementWriter() {
    }

    public static void write(JsonWriter out, JsonElement element) throws IOException {
        if (element == null) {
            out.nullValue();
        } else if (element instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                out.value((Number) value);
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else {
                // Any value that is neither a Number nor a Boolean is cast to String. A null value
                // therefore goes through value(String), which Gson writes as null, and any other
                // type throws ClassCastException.
                out.value((String) value);
            }
        } else if (element instanceof JsonObject) {
            out.beginObject();
            // Members come out in the iteration order of the members map; each value recurses, so
            // nesting depth is bounded only by the stack.
            for (Map.Entry<String, JsonElement> member : ((JsonObject) element).members.entrySet()) {
                out.name(member.getKey());
                write(out, member.getValue());
            }
            out.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}

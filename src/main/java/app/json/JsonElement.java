/*
 * Base type for JSON values: asJsonPrimitive narrows an element to the primitive subtype, and
 * toString turns any element into JSON text by passing it to JsonElementWriter over a lenient Gson
 * JsonWriter that writes into an in-memory StringWriter.
 */
package app.json;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    /** Returns this element as a JSON primitive, or throws if it is not one. */
    public JsonPrimitive asJsonPrimitive() {
        if (!(this instanceof JsonPrimitive)) {
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
        return (JsonPrimitive) this;
    }

    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer emit values that strict JSON rejects, such as NaN or
            // infinite numbers, so printing does not fail on them.
            jsonWriter.setLenient(true);
            JsonElementWriter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }
}

/*
 * Unit checks for the JSON tree and adapter types: how JsonObject writes its members, how
 * JsonPrimitive compares, hashes and converts, and how NullSafeTypeAdapter handles null when
 * writing and reading. Equality is always checked together with equal hash codes through
 * assertEqualHash, since the two must agree.
 */
package app.json;

import static org.junit.Assert.*;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

public class JsonTest {
    /**
     * Fails unless the two are equal and also hash alike, which catches numeric kinds that compare
     * equal but hash differently, such as 5 and 5L.
     */
    private static void assertEqualHash(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void toStringWritesMembersInOrderByKind() {
        JsonObject o = new JsonObject();
        o.members.put("z", new JsonPrimitive("a\"b"));
        o.members.put("a", new JsonPrimitive(1.5));
        o.members.put("t", new JsonPrimitive(true));
        o.members.put("n", null);
        // The expected text keeps insertion order (z before a), escapes the quote inside the
        // string value and writes a null member as the literal null.
        assertEquals("{\"z\":\"a\\\"b\",\"a\":1.5,\"t\":true,\"n\":null}", o.toString());
        assertEquals("NaN", new JsonPrimitive(Double.NaN).toString()); // lenient writer
    }

    @Test
    public void primitiveEqualityAndHash() {
        assertEqualHash(new JsonPrimitive(5), new JsonPrimitive(5L));
        assertEqualHash(new JsonPrimitive(1.5f), new JsonPrimitive(1.5));
        assertEqualHash(new JsonPrimitive(Float.NaN), new JsonPrimitive(Double.NaN));
        JsonPrimitive c = new JsonPrimitive("y");
        c.setValue('x');
        assertEqualHash(new JsonPrimitive("x"), c);
        assertNotEquals(new JsonPrimitive(5), new JsonPrimitive(5.5));
        assertNotEquals(new JsonPrimitive(5), new JsonPrimitive("5"));
        // Pins the hash of -1L to 0, the same as Long.hashCode(-1L), whose two 32-bit halves
        // cancel under XOR.
        assertEquals(0, new JsonPrimitive(-1L).hashCode());
    }

    @Test
    public void getAsRules() {
        // Strings parse as booleans ignoring case, the number 1 still reads as false, and a
        // numeric string gives a number.
        assertTrue(new JsonPrimitive("TRUE").getAsBoolean());
        assertFalse(new JsonPrimitive(1).getAsBoolean());
        assertEquals(2.5, new JsonPrimitive("2.5").getAsNumber().doubleValue(), 0);
        assertEquals("false", new JsonPrimitive(false).getAsString());
    }

    @Test
    public void objectEqualityFromMembers() {
        JsonObject a = new JsonObject(), b = new JsonObject();
        a.members.put("k", new JsonPrimitive(1));
        b.members.put("k", new JsonPrimitive(1L));
        assertEqualHash(a, b);
        b.members.put("k", new JsonPrimitive(2));
        assertNotEquals(a, b);
    }

    @Test
    public void nullSafeKeepsNullsFromDelegate() throws IOException {
        NullSafeTypeAdapter adapter = new NullSafeTypeAdapter(new TypeAdapter<Object>() {
            // The delegate calls v.toString(), so a null reaching it would throw; the wrapper has
            // to write null itself.
            public void write(JsonWriter out, Object v) throws IOException { out.value(v.toString()); }
            public Object read(JsonReader in) throws IOException { return in.nextString(); }
        });
        StringWriter s = new StringWriter();
        JsonWriter w = new JsonWriter(s);
        w.beginArray();
        adapter.write(w, null);
        adapter.write(w, "x");
        w.endArray();
        assertEquals("[null,\"x\"]", s.toString());
        JsonReader r = new JsonReader(new StringReader(s.toString()));
        r.beginArray();
        assertNull(adapter.read(r));
        assertEquals("x", adapter.read(r));
    }
}

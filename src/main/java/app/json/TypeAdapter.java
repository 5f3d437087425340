/*
 * Contract for converting one value type to and from JSON streams: write serializes a value to a
 * JsonWriter, and read builds one from a JsonReader.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter<T extends Object> {
    public abstract void write(JsonWriter out, T value) throws IOException;
    public abstract T read(JsonReader in) throws IOException, MalformedURLException, UnknownHostException;
}

package app.json;

import a7.a_2;
import a7.b_2;
import a7.c_2;
import a7.d_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Wraps a delegate so it is never handed a null value on write or a NULL token on read.
 */
public class NullSafeTypeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Object read(a_2 reader) throws d_2, MalformedURLException, UnknownHostException {
        // On a NULL token the delegate is skipped and null is returned.
        if (reader.D() == b_2.NULL) {
            reader.x();
            return null;
        } else {
            return delegate.read(reader);
        }
    }

    @Override
    public void write(c_2 writer, Object value) throws IOException {
        if (value == null) {
            writer.m();
        } else {
            delegate.write(writer, value);
        }
    }
}

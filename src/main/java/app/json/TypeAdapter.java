package app.json;

import a7.a_2;
import a7.c_2;
import a7.d_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Pairs writing and reading of T; NullSafeTypeAdapter wraps one to keep nulls away from it.
 */
public abstract class TypeAdapter<T extends Object> {
    public abstract void write(c_2 out, T value) throws IOException;
    public abstract T read(a_2 in) throws d_2, MalformedURLException, UnknownHostException;
}

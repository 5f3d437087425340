/*
 * Defines a ClassCastException subtype that is built from a detail message alone.
 */
package core;

public class TypeCastException extends ClassCastException {

    public TypeCastException(String message) {
        super(message);
    }
}

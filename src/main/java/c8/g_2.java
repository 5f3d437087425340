package c8;

/**
 * ClassCastException subclass carrying only a message.
 */
public class g_2 extends ClassCastException {

    public g_2(String message) {
        super(message);
    }
}

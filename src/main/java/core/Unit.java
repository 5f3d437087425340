/*
 * Stateless type shared through INSTANCE whose string form is kotlin.Unit.
 */
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

/*
 * Holds one shared instance, INSTANCE, whose toString gives the fixed text kotlin.Unit.
 */
package h;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return "kotlin.Unit";
    }
}

// Stand-in for the popup library's (obfuscated) confirm listener.
package e.e.b.j;

public interface c_2 {
    /** Called when the confirm button is pressed. */
    void a();
}

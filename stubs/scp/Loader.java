/*
 * Stand-in for the app-shielding runtime's loader (native library "scp"), which no registry serves.
 * The project's classes call Loader.l(int) with a fixed number before their first use; this stand-in
 * does nothing with it.
 */
package scp;

public final class Loader {

    private Loader() {
    }

    public static void l(int id) {
    }
}

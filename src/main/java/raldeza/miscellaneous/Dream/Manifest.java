/*
 * Holds the app's custom permission name as a constant string.
 */
package raldeza.miscellaneous.Dream;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="raldeza.miscellaneous.Dream.permission.C2D_MESSAGE";
    }
}

/*
 * Declares an empty abstract class that has no members and can only be extended.
 */
package app;

public abstract class AbstractBaseMarker {
}

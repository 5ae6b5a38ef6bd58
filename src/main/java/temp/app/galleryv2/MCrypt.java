/*
 * Declares the empty public class MCrypt, with no fields or methods.
 */
package temp.app.galleryv2;

public class MCrypt {
}

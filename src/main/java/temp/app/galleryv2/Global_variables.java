/*
 * Declares the empty public class Global_variables, with no fields or methods.
 */
package temp.app.galleryv2;

public class Global_variables {
}

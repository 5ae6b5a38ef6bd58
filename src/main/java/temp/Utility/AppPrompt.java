/*
 * Declares an empty public class with no fields or methods.
 */
package temp.Utility;

public class AppPrompt
{
}

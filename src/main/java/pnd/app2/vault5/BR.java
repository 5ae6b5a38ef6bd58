/*
 * Empty public class in the app package that declares no members.
 */
package pnd.app2.vault5;

public class BR {
}

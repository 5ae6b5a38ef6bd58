/*
 * Stand-in for the maker's data-hub constants (engine library, not available): the app id sent with
 * the poster server's requests.
 */
package engine.app.server.v2;

public class DataHubConstant {
    public static final String APP_ID = "pnd.app2.vault5";
}

/*
 * Unchecked exception carrying only a message, so throwers need not declare it.
 */
package ads;

public class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}

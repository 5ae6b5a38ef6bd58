/*
 * An IOException whose getMessage always returns one fixed text, however it is constructed.
 */
package ads;

import java.io.IOException;

public class NoInternetException extends IOException
{
    public NoInternetException()
    {
    }

    @Override
    public String getMessage()
    {
        return "No Internet Connection";
    }
}

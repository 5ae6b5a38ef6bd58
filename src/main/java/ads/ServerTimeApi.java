package ads;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The SDK's server-time call: the server's time for the client key. */
public interface ServerTimeApi {

    /**
     * The path is relative to the Retrofit base URL.
     */
    @POST("time")
    Call<ServerTimeResponse> getServerTime(@Body ClientKeyRequest request);
}

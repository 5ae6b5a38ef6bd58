/*
 * Retrofit interface that POSTs a CustomReportingList as the JSON body to the /v1 path.
 */
package ads;

import com.calldorado.network.db.CustomReportingList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportingApi {

    @POST("/v1")
    Call<JSONObject> sendReport(@Body CustomReportingList customReportingList);


}

/*
 * Retrofit interface with three calls, each taking its target address at call time through @Url,
 * which Retrofit resolves against the base URL of the instance that builds it. Every response is
 * parsed into ApiResult.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.Api;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.ApiResult;
import retrofit2.http.Url;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Field;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.RequestPayload;

@Keep
public interface RestApi {
    public static final String BASE_URL = "https://backend.example/api/whatsapp/";


    @GET
    Call<ApiResult> getSettings(@Url String url);

    /**
     * Sends email and password as form-encoded fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST
    Call<ApiResult> checkUser(@Url String url, @Field("email") String email ,  @Field("password") String password );


    /**
     * The payload is serialized into the body as JSON, and the key travels separately in the
     * x-api-key header.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResult> adddata(@Header("x-api-key") String apiKey, @Url String url, @Body RequestPayload body);



}

/*
 * Retrofit endpoint declarations: a product lookup by barcode returned as a Call, plus two
 * suspend-style methods, marked by their Continuation parameter, for a streamed download and
 * E-number data.
 */
package com.rentenix.remote;

import kotlin.coroutines.Continuation;

import com.rentenix.model.ECodesData;
import com.rentenix.model.ProductResult;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {
    @GET("api/v2/product/{barcode}")
    Call<ProductResult> getProduct(@Path("barcode") String barcode);

    @GET()
    @Streaming()
    Object downloadNumbers(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET("v1/enumbers")
    Object getNumbersData(@Query("lang") String lang, Continuation<? super List<ECodesData>> continuation);
}

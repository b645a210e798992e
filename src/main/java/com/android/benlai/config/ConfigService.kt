package com.android.benlai.config

import com.android.pridador.bean.ConfigBean
import com.pridador.android.http.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The remote config: the server answers the current config and its MD5.
 */
interface ConfigService {

    /**
     * md5 is the version the app holds. The nullable values are Any? and are sent as their string
     * form; Retrofit leaves a null one out.
     */
    @GET("Config/App")
    suspend fun getConfig(
        @Query("md5") md5: String,
        @Query("source") source: String,
        @Query("webSiteSysNo") webSiteSysNo: Any?,
        @Query("version") version: Any?,
        @Query("cityNo") cityNo: Any?
    ): BaseResponse<ConfigBean>
}

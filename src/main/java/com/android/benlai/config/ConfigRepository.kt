/*
 * Wraps the config endpoint call in BaseRepository.apiCall. It sends the caller's md5, the fixed
 * value "3", and the current site number, app version and city number.
 */
package com.android.benlai.config

import com.android.pridador.bean.ConfigBean
import com.android.pridador.data.UserSession
import com.android.benlai.tool.AppInfo
import com.pridador.android.http.BaseRepository
import com.pridador.android.http.BaseResponse

class ConfigRepository : BaseRepository() {

    suspend fun getConfig(md5: String): BaseResponse<ConfigBean> {
        return apiCall {
            // Session and app values are read on every call, so each request carries the current
            // city and site.
            ConfigRetrofitClient.getService().getConfig(
                md5,
                "3",
                UserSession.getInstance().webSiteSysNo,
                AppInfo.getInstance().appVersion,
                UserSession.getInstance().cityNo
            )
        }
    }

}

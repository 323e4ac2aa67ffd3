package quasara.data.network

import com.dorrora.common.net.retrofit.RetrofitManager
import quasara.data.api.AssistantService

/** Same as [assistantService], as a call. */
fun getAssistantService(): AssistantService = RetrofitManager.create()

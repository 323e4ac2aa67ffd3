package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsHomeBean


   /**
    * Takes no input; suspends until the server answers and returns the home page data.
    */
   suspend fun assetsAppHomePageRequest(): BaseResult<Any, FixedAssetsHomeBean>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // A new service is built on every call, so instances hold no state between calls.
        return service.assetsAppHomePage()
    }


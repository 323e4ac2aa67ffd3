/*
 * Sends a customer's id, name, mobile and address list to assistantService in one update call and
 * emits the reply, passed through handler(), to the caller's collector once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerUpdateFlow(private val id: Int, private val name: String, private val mobile: String, private val address: List<Any>) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        // The address list is sent as a JSON string
        val response = assistantService.customerUpdate(id, name, mobile, Gson().toJson(address)).handler()
        collector.emit(response)
    }
}

/*
 * Holds at most one request and one response per exact runtime class in two HashMaps. Putting a
 * second object of the same class replaces the first, and a null response is ignored.
 */
package com.garnolor.android.common.soapcore.controllings

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse

class WebserviceMessageCache {

    private val requests = HashMap<Class<*>, HRSRequest>()
    private val responses = HashMap<Class<*>, HRSResponse>()

    fun <T : HRSRequest> removeRequest(clazz: Class<T>) {
        requests.remove(clazz)
    }

    fun <T : HRSResponse> removeResponse(clazz: Class<T>) {
        responses.remove(clazz)
    }

    /**
     * Lookup is by exact class, so an instance of a subclass is not found through its parent's
     * class.
     */
    fun <T : HRSRequest> getRequest(clazz: Class<T>): T? = requests[clazz] as? T

    fun <T : HRSResponse> getResponse(clazz: Class<T>): T? = responses[clazz] as? T

    fun <T : HRSRequest> putRequest(request: T) {
        requests[request.javaClass] = request
    }

    fun <T : HRSResponse> putResponse(response: T?) {
        response?.let {
            responses[it.javaClass] = it
        }
    }
}

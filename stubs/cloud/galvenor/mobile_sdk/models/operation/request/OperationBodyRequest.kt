// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): the
// body of an operation and its customer. Written from how the app calls it.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.CustomFields

data class OperationBodyRequest(val customer: CustomerRequest? = null)

data class CustomerRequest(
    val mobilePhone: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val customFields: CustomFields? = null
)

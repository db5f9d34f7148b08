// Stand-in for the Galvenor analytics and push SDK (cloud.galvenor:mobile-sdk, not served here): the
// custom fields of an operation's customer. Written from how the app calls it.
package cloud.galvenor.mobile_sdk.models.operation

data class CustomFields(val fields: Map<String, Any?>) {
    constructor(vararg pairs: Pair<String, Any?>) : this(pairs.toMap())
}

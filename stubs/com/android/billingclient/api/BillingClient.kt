// Stands in for the Play Billing library (v4 API): a store that connects, knows every product id it
// is asked about, never completes a purchase and has no purchases, so the user stays unpaid. Only
// test code can hand a Purchase to a PurchasesUpdatedListener.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.util.Log

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        /**
         * Does nothing here; in the Play Billing library, build() throws IllegalArgumentException
         * unless this was called first.
         */
        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(listener ?: throw IllegalArgumentException("Please provide a valid listener"))
    }

    /**
     * Reports setup as OK at once, on the calling thread and before returning; the library
     * connects to the Play Store asynchronously and can report failure codes.
     */
    fun startConnection(listener: BillingClientStateListener) =
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    /**
     * Ignores the product type and answers synchronously; the library queries the Play Store
     * before calling back.
     */
    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), emptyList())

    /**
     * Calls back before returning; the library calls back later, from a background query.
     */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), params.skus.map { SkuDetails(it, params.type) })

    /** Opens no payment sheet: the flow is logged and never completes. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        Log.i(TAG, "launchBillingFlow " + params.skuDetails.sku)
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * Reports OK synchronously for any token, where the library asks the Play Store and can return
     * an error.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        Log.i(TAG, "acknowledgePurchase " + params.purchaseToken)
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    companion object {
        private const val TAG = "BillingClient"

        fun newBuilder(context: Context) = Builder(context)
    }
}

/**
 * Carries only a response code; the library's BillingResult also has a debug message and is made
 * through newBuilder().
 */
class BillingResult(val responseCode: Int)

/**
 * Holds only id and type; the library's SkuDetails is parsed from JSON and also gives price, title
 * and description.
 */
class SkuDetails(val sku: String, val type: String)

class SkuDetailsParams private constructor(val skus: List<String>, val type: String) {
    class Builder {
        private var skus = emptyList<String>()
        /**
         * Defaults to in-app; the library's build() throws IllegalArgumentException when the type
         * or SKU list was not set.
         */
        private var type = BillingClient.SkuType.INAPP

        fun setSkusList(skus: List<String>) = apply { this.skus = skus }

        fun setType(type: String) = apply { this.type = type }

        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }

        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/**
 * Built from its fields here; the library's Purchase is parsed from the purchase JSON and a
 * signature.
 */
class Purchase(val skus: List<String>, val purchaseState: Int, val purchaseToken: String, val isAcknowledged: Boolean) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""

        fun setPurchaseToken(token: String) = apply { this.token = token }

        /**
         * Builds with an empty token when none is set; the library's build() throws
         * IllegalArgumentException instead.
         */
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, skuDetails: List<SkuDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

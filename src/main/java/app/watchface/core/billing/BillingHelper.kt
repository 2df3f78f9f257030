/*
 * Drives the billing client for one in-app product and reports through Callback. startConnection
 * may check past purchases, and queryProductDetail fetches the product's details for a purchase
 * screen. onPurchasesUpdated acknowledges new pro purchases and reports pro status. Only OK
 * responses produce callbacks; any other code produces none.
 */
package app.watchface.core.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Buys and checks the one "pro" product (it removes the ads). billingClient must be set before
 * startConnection(); this helper must be the client's PurchasesUpdatedListener. With
 * checkPurchasesOnConnect the pro status is reported from the user's purchases once connected.
 */
class BillingHelper(
    val activity: Activity,
    private val callback: Callback,
    private val checkPurchasesOnConnect: Boolean
) : PurchasesUpdatedListener {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so every method
     * here needs it set first.
     */
    lateinit var billingClient: BillingClient

    interface Callback {
        fun onSkuDetailsListReady(skuDetailsList: List<SkuDetails>)
        fun onProStatusUpdate(isValid: Boolean)
    }

    fun startConnection() {
        // Nothing is reported when setup fails or checkPurchasesOnConnect is false.
        billingClient.startConnection(BillingClientStateListener { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && checkPurchasesOnConnect) {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { queryResult, purchases ->
                    if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // True if any in-app purchase is a PURCHASED pro product, else false; for
                        // example, one PENDING pro purchase reports false.
                        callback.onProStatusUpdate(purchases.any { isPro(it) })
                    }
                }
            }
        })
    }

    fun queryProductDetail() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(PRO_PRODUCT_ID))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) callback.onSkuDetailsListReady(skuDetailsList)
        }
    }

    /** A bought pro product is acknowledged (else the store refunds it) and turns pro on. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        // A null purchase list counts as empty.
        val pro = purchases.orEmpty().filter { isPro(it) }
        for (purchase in pro.filter { !it.isAcknowledged }) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // The empty listener ignores the acknowledge result.
            billingClient.acknowledgePurchase(params) { }
        }
        // This path only turns pro on; an update without a pro purchase reports nothing.
        if (pro.isNotEmpty()) callback.onProStatusUpdate(true)
    }

    /**
     * Both checks must hold: the purchase's SKUs include the pro id, and it is PURCHASED, not
     * PENDING.
     */
    private fun isPro(purchase: Purchase) =
        PRO_PRODUCT_ID in purchase.skus && purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    companion object {
        const val PRO_PRODUCT_ID = "pro_version"
    }
}

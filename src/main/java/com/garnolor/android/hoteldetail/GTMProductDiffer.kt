package com.garnolor.android.hoteldetail

import com.garnolor.android.common.tracking.gtm.GTMProduct

class GTMProductDiffer {

    /**
     * Finds offers whose product id, category and brand combination does not occur in the old offers.
     *
     * @param newOffers current GTM products
     * @param oldOffers previous GTM products
     * @return GTM products from newOffers without a matching key in oldOffers
     */
    fun findAddedOffers(
        newOffers: ArrayList<GTMProduct>,
        oldOffers: ArrayList<GTMProduct>
    ): ArrayList<GTMProduct> {
        val addedOffers = ArrayList<GTMProduct>()
        
        // Group new offers by composite key
        val newOffersMap = newOffers.groupBy { "${it.productId}:${it.category}:${it.brand}" }
        
        // Group old offers by composite key
        val oldOffersMap = oldOffers.groupBy { "${it.productId}:${it.category}:${it.brand}" }
        
        // Keep all offers whose key exists in new but not in old
        newOffersMap.forEach { (key, newList) ->
            val oldList = oldOffersMap[key]
            // Every new offer under an unmatched key is kept, duplicates included. Offers only in
            // the old list are not reported. Example: new [A, A, B] and old [B] give [A, A].
            if (oldList == null) {
                addedOffers.addAll(newList)
            }
        }
        
        return addedOffers
    }
}

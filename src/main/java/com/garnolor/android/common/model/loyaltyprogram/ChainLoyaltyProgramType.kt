/*
 * Lists chain loyalty program types; UNKNOWN is its only constant.
 */
package com.garnolor.android.common.model.loyaltyprogram

enum class ChainLoyaltyProgramType {
    UNKNOWN
}

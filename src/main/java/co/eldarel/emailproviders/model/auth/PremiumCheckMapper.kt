/*
 * Converts a Gson-parsed premium check response into DTO form, copying field by field.
 */
package co.eldarel.emailproviders.model.auth

/**
 * A missing premiumInfo or update stays null through the safe calls, so no empty DTO is built.
 */
fun PremiumCheckResponse.toDto(): PremiumCheckDto =
    PremiumCheckDto(
        isPremium = isPremium,
        premiumInfo = premiumInfo?.toDto(),
        update = update?.toDto()
    )

/**
 * Drops appUserId, so only the product id and both dates carry over.
 */
private fun PremiumInfo.toDto(): PremiumInfoDto =
    PremiumInfoDto(
        productId = productId,
        purchaseDate = purchaseDate,
        expiresDate = expiresDate
    )

/**
 * Passes the five update fields across one to one.
 */
private fun UpdateInfo.toDto(): UpdateInfoDto =
    UpdateInfoDto(
        platform = platform,
        forceUpdateVersion = forceUpdateVersion,
        message = message,
        storeUrl = storeUrl,
        currentVersion = currentVersion
    )

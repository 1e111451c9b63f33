/*
 * Stores an ad as a row of the Room table "ads", with the CustomAdsApi fields plus a key.
 */
package co.eldarel.emailproviders.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ads")
data class CustomAdsApiDb(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appVideoUrl: String,
    val appIcon: String,
    val googlePlayUrl: String,
    val appName: String,
    val companyName: String,
    val packageName: String,
    val startButtonColor: String,
    val endButtonColor: String,
)

/*
 * Persists a User as separate key-value entries in AppSettings and rebuilds it from them. loadUser
 * and saveUser must use the same fourteen keys. A key renamed in only one of them makes that field
 * fall back to its default on load.
 */
package app.data

import com.belbelio.lafortunacubana.model.User

class UserPreferences(private val settings: AppSettings)  {

/**
 * With nothing stored, this yields id 0, zero coin counts, false flags and empty strings. Null
 * strings are also mapped to empty.
 */
fun loadUser(): User {
    val user = User(
        id = settings.prefs.getInt( "userId",0),
        name = settings.prefs.getString("userName", "") ?: "",
        lastName = settings.prefs.getString("userLast", "") ?: "",
        email = settings.prefs.getString("userEmail", "") ?: "",
        phone = settings.prefs.getString("userPhone", "") ?: "",
        lastTimeInSystem = settings.prefs.getString("userLastTime", "") ?: "",
        refresh_token = settings.prefs.getString("userRefreshToken", "") ?: "",
        coins = settings.prefs.getInt("userCoins", 0),
        earnedCoins = settings.prefs.getInt("userEarnedCoins", 0),
        buyCoins = settings.prefs.getInt("userBuyCoins", 0),
        access_token =settings.prefs.getString("userAccessToken", "") ?: "",
        isAdmin = settings.prefs.getBoolean("userIsAdmin", false),
        havePayments = settings.prefs.getBoolean("userHavePayments", false),
        telegramUser = settings.prefs.getString("userTelegram", "") ?: "",
    )
    return user
}

    fun saveUser(user: User){

        settings.putString("userName", user.name)
        settings.putString("userLast", user.lastName)
        settings.putString("userEmail", user.email)
        settings.putString("userAccessToken", user.access_token)
        // putInt takes the value before the key, unlike putString and putBoolean.
        settings.putInt(user.buyCoins, "userBuyCoins")
        settings.putInt(user.earnedCoins, "userEarnedCoins")
        settings.putInt(user.coins, "userCoins")
        settings.putInt(user.id, "userId")
        settings.putString("userRefreshToken", user.refresh_token)
        // A null phone is saved as empty, which matches what loadUser returns when no phone is
        // stored.
        settings.putString("userPhone", user.phone ?: "")
        settings.putString("userLastTime", user.lastTimeInSystem)
        settings.putBoolean("userIsAdmin",user.isAdmin)
        settings.putBoolean("userHavePayments",user.havePayments)
        settings.putString("userTelegram",user.telegramUser)

    }
}

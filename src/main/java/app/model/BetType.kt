package app.model

import kotlinx.serialization.Serializable

/** The five bet types, with the names the backend uses for them. */
@Serializable
enum class BetType(val apiName: String) {
    Fijo("FIXED"),
    Corrido("FOLLOWED"),
    Parle("PARLE"),
    Candado("LOCK"),
    Centena("HUNDRED");

    object mapper {
        fun toApiName(type: BetType): String = type.apiName
    }
}

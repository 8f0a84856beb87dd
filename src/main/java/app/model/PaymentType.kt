package app.model

/** The kind of coin request a player sends: a recharge or an extraction. */
enum class PaymentType { recharge, extraction }

package app.model

/** A wallet operation on coins: add, remove (pay or withdraw), collect a runner's income, transfer. */
enum class PlayerRole { add, remove, collect, transfer }

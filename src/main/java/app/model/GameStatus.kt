package app.model

/** The state of a placed bet. */
enum class GameStatus { pending, win, loss }

package app.ui.payments

/** A player's coin request as the wallet shows it; tipo is "recarga" or "extraccion". */
data class Solicitud(
    val id: String,
    val tipo: String,
    val monto: Int,
    val usuario: String,
    val correo: String,
    val telefono: String,
    val telegramUser: String,
    val estado: SolicitudStatus,
    val fecha: String,
) {
    /** The row text in the requests list. */
    override fun toString(): String = "$tipo de $monto monedas · $usuario · $estado"
}

/** A request's status: pending, accepted (in process), completed or cancelled. */
enum class SolicitudStatus { PENDIENTE, ACEPTADA, COMPLETADA, CANCELADA }

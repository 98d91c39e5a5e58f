package labels

/**
 * The names shown for the share targets that ShareAdapter knows.
 */
object ShareLabels {
    fun current() = this

    fun whatsappText() = "WhatsApp"

    fun viberText() = "Viber"

    fun telegramText() = "Telegram"
}

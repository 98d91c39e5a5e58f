/*
 * Gives fixed display names for three share targets; current() returns the object itself.
 */
package labels

object ShareLabels {
    fun current() = this

    fun whatsappText() = "WhatsApp"

    fun viberText() = "Viber"

    fun telegramText() = "Telegram"
}

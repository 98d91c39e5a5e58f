package resources

import app.share.R

object ShareLayouts {
    val shareItem = R.layout.share_item
}

object ShareIds {
    val icon = R.id.icon
    val label = R.id.label
}

object ShareDrawables {
    val whatsappBackground = R.drawable.whatsapp_background
    val whatsappIcon = R.drawable.whatsapp_icon
    val viberBackground = R.drawable.viber_background
    val viberIcon = R.drawable.viber_icon
    val telegramBackground = R.drawable.telegram_background
    val telegramIcon = R.drawable.telegram_icon
}

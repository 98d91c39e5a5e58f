/*
 * Groups one share row's root layout, icon and label so a holder can style them directly.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/** The views of share_item; container is its root. */
class ShareItemBinding(val root: ConstraintLayout, val icon: ImageView, val label: TextView) {
    val container = root
}

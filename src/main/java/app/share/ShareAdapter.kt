/*
 * Shows share targets as RecyclerView rows and passes row taps to the supplied ShareClickListener.
 * onCreateViewHolder inflates each row, builds its binding by hand and stores the parent's
 * context, which onBindViewHolder needs for colors, so binding depends on a holder having been
 * created first. Each bind resets the row's styling, applies the look of one of three known keys,
 * then sets alpha and clickability from availability.
 */
package app.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ipification.mobile.sdk.android.IPConfiguration

import listener.ShareClickListener

import databinding.ShareItemBinding

import labels.ShareLabels

import model.ShareTarget

class ShareAdapter(
    private val items: List<ShareTarget>,
    private val clickListener: ShareClickListener
) : RecyclerView.Adapter<ShareViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return items.size
    }

    private fun handleItemClick(adapter: ShareAdapter, item: ShareTarget, v: View) {
        adapter.clickListener.onItemClick(item)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val item = items[position]

        // Each bind replaces the listener, so a recycled row reports the item it was most recently
        // bound to.
        holder.binding.container.setOnClickListener {
            handleItemClick(this, item, it)
        }

        // Rows are recycled, so background, icon, label and color are reset before the key switch;
        // otherwise an unmatched row could keep another target's look, and it shows its raw key as
        // the label.
        holder.binding.label.text = items[position].key
        holder.binding.container.setBackgroundResource(ResourcesCompat.ID_NULL)
        holder.binding.icon.setImageResource(ResourcesCompat.ID_NULL)
        // A throwaway TextView supplies the theme's default text colors for the reset.
        holder.binding.label.setTextColor(TextView(context).textColors)

        // Matching is exact and case-sensitive, so "WhatsApp" keeps the default styling.
        when (item.key) {
            "whatsapp" -> {
                holder.binding.container.setBackgroundResource(R.drawable.whatsapp_background)
                holder.binding.label.text = ShareLabels.current().whatsappText()
                holder.binding.label.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                holder.binding.icon.setImageResource(R.drawable.whatsapp_icon)
            }

            "viber" -> {
                holder.binding.container.setBackgroundResource(R.drawable.viber_background)
                holder.binding.label.text = ShareLabels.current().viberText()
                holder.binding.label.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                holder.binding.icon.setImageResource(R.drawable.viber_icon)
            }

            "telegram" -> {
                holder.binding.container.setBackgroundResource(R.drawable.telegram_background)
                holder.binding.label.text = ShareLabels.current().telegramText()
                holder.binding.label.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                holder.binding.icon.setImageResource(R.drawable.telegram_icon)
            }
        }

        // dim the entry and disable clicks when the target is unavailable and the SDK flag is set
        if (!item.isAvailable && IPConfiguration.R.getInstance().C()) {
            holder.binding.container.alpha = 0.2f
            holder.binding.container.isClickable = false
        } else {
            holder.binding.container.alpha = 1.0f
            // Both branches set alpha and clickability so a recycled dimmed row is restored.
            holder.binding.container.isClickable = true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.share_item, parent, false)
        // id holds the ID last looked up, so the error names whichever of icon or label was
        // missing.
        var id = R.id.icon
        val icon = view.findViewById<ImageView>(id)
        if (icon != null) {
            id = R.id.label
            val label = view.findViewById<TextView>(id)
            if (label != null) {
                // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
                // ClassCastException.
                val binding = ShareItemBinding(view as ConstraintLayout, icon, label)
                return ShareViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
